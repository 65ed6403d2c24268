/*
 * Gives the marquee's start text a vertical two-colour gradient, reading both colours from
 * resources each time it runs.
 */
package com.app.walk.core.support

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.content.ContextCompat
import com.obvadex.lottery.R
import com.obvadex.lottery.ui.LotteryLuckWheelActivity

/**
 * Paints the marquee's start text with a top-to-bottom colour gradient. Posted to the marquee view,
 * so it runs once the text has been measured (the gradient spans the measured height).
 */
class StartMarqueeTask(private val activity: LotteryLuckWheelActivity) : Runnable {
    override fun run() {
        val startTextView = activity.binding.marqueeView.startTextView
        val colors = intArrayOf(
            ContextCompat.getColor(activity, R.color.lottery_start_text_top),
            ContextCompat.getColor(activity, R.color.lottery_start_text_bottom)
        )
        val positions = floatArrayOf(0f, 1f)
        // x stays 0, so the colour changes only with y: for a view 40 px tall, row 0 gets the top
        // colour and row 40 the bottom one, and CLAMP holds the end colours beyond that span.
        val gradient = LinearGradient(
            0f, 0f, 0f, startTextView.measuredHeight.toFloat(),
            colors, positions, Shader.TileMode.CLAMP
        )
        // A shader on the text paint colours the glyphs in place of the plain text colour, and
        // invalidate makes the view draw again with it.
        startTextView.paint.shader = gradient
        startTextView.invalidate()
    }
}
