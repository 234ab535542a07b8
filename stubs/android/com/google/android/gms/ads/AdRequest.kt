// Stand-in for Google Mobile Ads: an ad request carries nothing; ERROR_CODE_NETWORK_ERROR is the
// code a load fails with when the device has no connected network.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NETWORK_ERROR = 2
    }
}
