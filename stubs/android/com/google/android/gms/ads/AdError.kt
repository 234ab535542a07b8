// Stand-in for Google Mobile Ads: an error with a code and a message, given to the failure
// callbacks.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
