/*
 * Gson model of a red packet page: the remaining count from residue_red_pack, closeTimes, and the
 * packets read from list.
 */
package com.obvadex.lottery.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class RedPacketListBean : BaseBean() {
    @SerializedName("residue_red_pack")
    var sum = 0
    var closeTimes = 0

    @SerializedName("list")
    var goldCoin: List<RedPacketBean>? = null

    /**
     * goldCoin is printed through List.toString, so each packet appears through
     * RedPacketBean.toString inside square brackets, or as null when absent.
     */
    override fun toString(): String {
        return "{" +
                "\"sum\":" + sum +
                ", \"closeTimes\":" + closeTimes +
                ", \"goldCoin\":" + goldCoin +
                '}'
    }
}
