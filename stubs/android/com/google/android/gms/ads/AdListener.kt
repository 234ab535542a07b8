// Stand-in for Google Mobile Ads: told when an AdLoader's load fails.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
