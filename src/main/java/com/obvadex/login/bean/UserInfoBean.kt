/*
 * Holds a user record read by Gson, where SerializedName maps the snake_case keys onto these
 * properties, and offers a login check plus a readable toString.
 */
package com.obvadex.login.bean

import android.text.TextUtils
import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class UserInfoBean : BaseBean() {
    var id: String? = null

    @SerializedName("user_name")
    var userName: String? = null
    var wechat: String? = null

    @SerializedName("head_img")
    var headImg: String? = null
    var token: String? = null

    @SerializedName("is_new")
    var isIsNew = false

    @SerializedName("created_ts")
    var createdTs = ""

    @SerializedName("created_at")
    var createdAt = ""
    fun isHeadImageNull(): Boolean {
        return !TextUtils.isEmpty(headImg)
    }

    fun isLogin(): Boolean {
        // A user counts as logged in only when id is non-empty and not the string "0"; null, ""
        // and "0" all give false.
        return !(TextUtils.isEmpty(id) || id == "0")
    }

    override fun toString(): String {
        return "UserInfoBean(id=$id, userName=$userName, wechat=$wechat, headImg=$headImg, token=$token, isIsNew=$isIsNew, createdTs='$createdTs', createdAt='$createdAt')"
    }


}
