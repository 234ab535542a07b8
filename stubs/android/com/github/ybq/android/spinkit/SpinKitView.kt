// Small working replacement for SpinKit's SpinKitView (not served by any registry here): an
// indeterminate ProgressBar whose drawable is a Sprite of bouncing dots.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.github.ybq.android.spinkit.style.ThreeBounce

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
        indeterminateDrawable = ThreeBounce()
    }
}
