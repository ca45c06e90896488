/*
 * Each bar is stored as its relative height and a header flag. onDraw scales the heights against
 * the largest and lays the bars out with gaps as wide as the bars. While the animator runs, each
 * height is multiplied by the absolute sine of the phase, shifted half a cycle for header bars.
 */
package com.braranor.elder.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * A row of rounded bars that rise and fall while started, like a voice level meter. Bar heights
 * are relative (the tallest fills the view); header bars move against the body bars.
 */
class VoiceWaveView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val bars = mutableListOf<Pair<Int, Boolean>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun setLineColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun addBody(num: Int) = add(num, false)

    fun addHeader(num: Int) = add(num, true)

    private fun add(num: Int, header: Boolean) {
        bars.add(num to header)
        invalidate()
    }

    fun start() {
        // Calling start again while running keeps the single animator.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { phase = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stop() {
        // Resetting phase and redrawing leaves the bars at their full relative height.
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With no bars, or a largest value of 0 or less, nothing is drawn, which also keeps max
        // from being a zero divisor.
        val max = bars.maxOfOrNull { it.first }?.takeIf { it > 0 } ?: return
        // n bars and n-1 gaps share the width equally; for example, 5 bars in 90px give w = 10px.
        val w = width / (bars.size * 2f - 1)
        bars.forEachIndexed { i, (num, header) ->
            val wave = abs(sin(PI * (phase + if (header) 0.5f else 0f))).toFloat()
            // height * num / max is integer division, so 100px * 1 / 3 gives 33. Animated heights
            // run from 30% to 100% of that; for example, 50px at wave 0.5 gives 32.5px.
            val h = height * num / max * (if (animator == null) 1f else 0.3f + 0.7f * wave)
            val left = i * 2 * w
            // Each bar is centred vertically, and a corner radius of w/2 rounds its ends.
            canvas.drawRoundRect(left, (height - h) / 2, left + w, (height + h) / 2, w / 2, w / 2, paint)
        }
    }
}
