/*
 * A callback that takes an Int state, with the constants DAY = 1 and NIGHT = 2; nothing restricts
 * the value to these two.
 */
package com.ixnevio.voicetranslator.Interfaces

interface OnDayNightStateChanged {
    fun onDayNightApplied(state: Int)

    companion object {
        const val DAY = 1
        const val NIGHT = 2
    }
}
