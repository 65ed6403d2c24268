/*
 * JvmStatic gives Java callers a static entry that saves the login bean on the shared UserManager
 * instance.
 */
package com.weldeza.ads

import com.obvadex.common.manager.UserManager
import com.obvadex.login.bean.UserInfoBean

/**
 * Keeps the user that login returned, as refresh does (UserManager.saveUser).
 */
object UserManager2 {
    @JvmStatic
    fun saveUserInfo(bean: UserInfoBean) {
        UserManager.saveUser(UserManager.instance, bean)
    }
}
