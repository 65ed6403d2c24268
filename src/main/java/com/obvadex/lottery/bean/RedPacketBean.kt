/*
 * Gson model of one red packet, with its open and draw states read from is_open and is_draw.
 */
package com.obvadex.lottery.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class RedPacketBean : BaseBean() {
    var id: Long = 0
    var name: String? = null

    @SerializedName("gold")
    var value = 0
    var index = 0

    @SerializedName("is_draw")
    var isDraw = 2

    /**
     * Defaults to 2, the value of OPEN_NO, so a packet whose JSON lacks is_open counts as
     * unopened.
     */
    @SerializedName("is_open")
    var isOpen = 2

    var multiple: String? = null

    /**
     * Hand-built JSON-like text, where a null name or multiple prints as the quoted word null.
     */
    override fun toString(): String {
        return "{\"id\":" + id + ", \"name\":\"" + name + "\", \"value\":" + value + ", \"index\":" + index + ", \"isDraw\":" + isDraw + ", \"isOpen\":" + isOpen + ", \"multiple\":\"" + multiple + "\"" + "}"
    }

    companion object {
        const val OPEN_YES = 1
        const val OPEN_NO = 2
    }
}
