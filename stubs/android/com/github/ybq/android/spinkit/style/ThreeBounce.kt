// Small working replacement for SpinKit's ThreeBounce: three dots in a row that grow in turn.
package com.github.ybq.android.spinkit.style

import com.github.ybq.android.spinkit.sprite.Sprite

class ThreeBounce : Sprite(3) {
    override fun place(index: Int, dots: Int): FloatArray {
        val b = bounds
        val r = minOf(b.width() / (dots * 2f), b.height() / 2f)
        return floatArrayOf(b.left + r * (2 * index + 1), b.exactCenterY(), r)
    }
}
