/*
 * Each run works out the remaining seconds again from the wall clock, so a late or skipped tick
 * does not make the display drift.
 */
package com.app.walk.common.util

import com.obvadex.challenge.viewModel.ChallangeViewModel
import java.util.TimerTask

/**
 * One tick (a second) of the challenge period's countdown: shows the time left until the view
 * model's finishTime (epoch seconds) as hh:mm:ss; at the end it shows 00:00:00 and stops its timer.
 */
class CountdownTimerTask(private val model: ChallangeViewModel) : TimerTask() {

    override fun run() {
        // Both sides are in whole seconds; e.g. finishTime 1000 at 996400 ms gives left 4.
        val left = model.finishTime - System.currentTimeMillis() / 1000
        if (left <= 0) {
            model.pageData.overCountdown = format(0)
            model.countdownTimer?.cancel()
            return
        }
        model.pageData.overCountdown = format(left)
    }

    private fun format(seconds: Long): String {
        // Example: 3725 seconds gives "01:02:05"; hours are not capped, so 360000 gives
        // "100:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
