// Stand-in for Google Mobile Ads: what an interstitial load answers (see AdLoadCallback).
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
