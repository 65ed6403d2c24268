/*
 * Copies the text of one debug row to the clipboard on a long press.
 */
package com.app.walk.common.util

import android.view.View
import com.obvadex.mine.ui.MineBackDoorActivity

/**
 * Long press on a debug row copies its value: index 0 the SUUID, 1 the user id, 2 the push code.
 */
class BackDoorLongClickListener(private val activity: MineBackDoorActivity, private val index: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val binding = activity.dataBinding
        // Only 0 and 1 are named; any other index copies the push code row.
        val value = when (index) {
            0 -> binding.tvSuuidValue.text
            1 -> binding.tvUserIdValue.text
            else -> binding.tvPushCodeValue.text
        }
        activity.copyToClipboard(value.toString())
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
