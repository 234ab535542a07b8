// Stand-in for Google Mobile Ads: the error a failed load reports (code
// AdRequest.ERROR_CODE_NETWORK_ERROR when the device has no connected network).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
