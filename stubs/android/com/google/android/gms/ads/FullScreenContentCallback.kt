// Stand-in for Google Mobile Ads: told when a full-screen ad (app-open, interstitial) shows, is
// closed, or cannot show because it was shown before.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
