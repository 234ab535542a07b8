// Small working replacement for SpinKit's Circle: twelve dots on a ring that grow in turn.
package com.github.ybq.android.spinkit.style

import com.github.ybq.android.spinkit.sprite.Sprite
import kotlin.math.cos
import kotlin.math.sin

class Circle : Sprite(12) {
    override fun place(index: Int, dots: Int): FloatArray {
        val b = bounds
        val r = minOf(b.width(), b.height()) / 2f
        val dot = r / 6
        val angle = 2 * Math.PI * index / dots
        return floatArrayOf(
            b.exactCenterX() + (r - dot) * sin(angle).toFloat(),
            b.exactCenterY() - (r - dot) * cos(angle).toFloat(),
            dot
        )
    }
}
