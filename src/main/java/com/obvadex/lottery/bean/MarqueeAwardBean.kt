/*
 * Gson model of a marquee award: a gold amount, an id and a multiple range read from min_multiple
 * and max_multiple.
 */
package com.obvadex.lottery.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class MarqueeAwardBean: BaseBean() {

    var gold = 0
    var id:Long = 0
    @SerializedName("min_multiple")
    var min = 0
    @SerializedName("max_multiple")
    var max:Int = 0
}
