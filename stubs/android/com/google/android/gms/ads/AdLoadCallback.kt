// Stand-in for Google Mobile Ads: the common base of the load callbacks; exactly one of the two
// is called, on the main looper.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
