/*
 * Disables a view, then posts a task that re-enables it 1500 ms later, so repeated taps in that
 * window are ignored.
 */
package com.ixnevio.voicetranslator.Utils

import android.view.View

object DoubleClickPrevent {
    fun doubleClick(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1500)
    }
}
