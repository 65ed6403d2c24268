package com.obvadex.common.manager

import com.obvadex.common.bean.BaseBean
import com.obvadex.login.bean.UserInfoBean
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.UserSession

/**
 * There is a single process-wide holder, so every caller reads and writes the same fields.
 */
object UserManager : BaseBean() {
    var id: String? = null
    var userName: String? = null
    var headImg: String? = null
    var createdTs: String= ""
    var isIsNew = false                      //是否是新用户
    var LoginFinish =true
    var showWithdraw =false

    val instance: UserManager
        get() = this

    /**
     * Copies the user that login or refresh returned into [manager] and keeps its token and id
     * ("dn_token", "dn_userId") for the next requests and the next start. A null bean changes
     * nothing.
     */
    fun saveUser(manager: UserManager, bean: UserInfoBean?) {
        if (bean == null) return
        manager.id = bean.id
        manager.userName = bean.userName
        manager.headImg = bean.headImg
        manager.createdTs = bean.createdTs
        manager.isIsNew = bean.isIsNew
        if (!bean.token.isNullOrEmpty()) {
            UserSession.tokenCache = bean.token
            MmkvHolder.mmkv?.encode("dn_token", bean.token)
        }
        if (!bean.id.isNullOrEmpty()) {
            UserSession.userIdCache = bean.id
            MmkvHolder.mmkv?.encode("dn_userId", bean.id)
        }
    }
}
