/*
 * Callback that receives the loaded user info bean, which may be null.
 */
package com.weldeza.ads

import com.obvadex.login.bean.UserInfoBean

/**
 * 获取用户信息回调
 */
interface UserInfoCallback2 {
    fun onUserInfoLoaded(userInfoBean: UserInfoBean?)
}
