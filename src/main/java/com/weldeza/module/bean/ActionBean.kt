/*
 * Gson model for an action entry, where SerializedName maps the snake_case keys act_type, pic_url
 * and is_need_login onto camelCase fields.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class ActionBean : BaseBean() {
    var id = 0

    @SerializedName("act_type")
    var actType = 0
    var name: String? = null

    @SerializedName("pic_url")
    var picUrl: String? = null
    var redirect: String? = null

    @SerializedName("is_need_login")
    var isNeedLogin = 0

    var iconRes = 0
    var eventName: String = ""

}
