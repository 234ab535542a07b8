// Stand-in for Google Mobile Ads: the media area of the older formats package, used by the shimmer
// placeholder layout; an empty FrameLayout here.
package com.google.android.gms.ads.formats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
