/*
 * Gson model of a marquee draw: a dice number plus entries, each holding an index and a nested
 * picture with text, id, count, type and url fields.
 */
package com.obvadex.lottery.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class MarqueeDrawBean : BaseBean() {
    var diceNum = 0
    /**
     * Read from the JSON key list, and stays null when that key is absent.
     */
    @SerializedName("list")
    var listX: List<ListBean>? = null

    class ListBean : BaseBean() {
        var index = 0
        var picture: PictureBean? = null

        class PictureBean : BaseBean() {
            var desc: String? = null
            var id: Long = 0
            var name: String? = null
            var num = 0
            var type = 0
            var url: String? = null
        }
    }
}
