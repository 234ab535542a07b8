// Small working replacement for SpinKit's Sprite: an animatable drawable that draws a number of
// dots whose size follows a phase running from 0 to 1 once a second; subclasses place the dots.
package com.github.ybq.android.spinkit.sprite

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

abstract class Sprite(private val dots: Int) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var running = false
    private val tick = Runnable { invalidateSelf() }

    /** Centre x, centre y and largest radius of dot [index] inside the bounds. */
    protected abstract fun place(index: Int, dots: Int): FloatArray

    override fun draw(canvas: Canvas) {
        val phase = (SystemClock.uptimeMillis() % 1000) / 1000f
        for (i in 0 until dots) {
            val (x, y, r) = place(i, dots)
            // each dot grows and shrinks in turn
            val p = (phase + i.toFloat() / dots) % 1f
            canvas.drawCircle(x, y, r * (if (p < 0.5f) p * 2 else (1 - p) * 2), paint)
        }
        if (running) scheduleSelf(tick, SystemClock.uptimeMillis() + 16)
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        unscheduleSelf(tick)
    }

    override fun isRunning() = running
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
