/*
 * Gson model for the walk award dialog settings: an on/off flag, a delay read from the
 * delay_minute key, and a dialog count.
 */
package com.obvadex.walk.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class WalkAwardDialogBean : BaseBean() {
    @SerializedName("is_open")
    var isOpen: Boolean = true

    @SerializedName("delay_minute")
    var delaySecond: Int = 2

    @SerializedName("num")
    var total: Int = 1
}
