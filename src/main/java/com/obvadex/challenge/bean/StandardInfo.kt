/*
 * Defines the challenge status codes 0 to 5 and maps each one to a countdown label.
 */
package com.obvadex.challenge.bean

import com.obvadex.common.bean.BaseBean

class StandardInfo : BaseBean() {

    companion object {
        const val STATUS_NO_FINISH = 0
        const val STATUS_FINISH = 1
        const val STATUS_NO_START = 2
        const val STATUS_DOING = 3
        const val STATUS_APPLY_YES = 4
        const val STATUS_APPLY_NO = 5
    }

    fun getTimeStr(status: Int): String {
        // Statuses 2, 4 and 5 give the label counting to the start. Statuses 0, 1 and 3 give the
        // label counting to the end. For example, STATUS_DOING, which is 3, gives the end label,
        // and an unknown value such as 9 gives an empty string.
        return when (status) {
            STATUS_APPLY_YES -> {
                "距离开赛还有"
            }
            STATUS_APPLY_NO -> {
                "距离开赛还有"
            }
            STATUS_DOING -> {
                "距离结束还有"
            }
            STATUS_NO_START -> {
                "距离开赛还有"
            }
            STATUS_FINISH -> {
                "距离结束还有"
            }
            STATUS_NO_FINISH -> {
                "距离结束还有"
            }
            else -> {
                ""
            }
        }
    }
}
