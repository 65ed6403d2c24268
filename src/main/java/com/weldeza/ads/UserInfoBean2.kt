package com.weldeza.ads

import com.obvadex.login.bean.UserInfoBean

/**
 * The user info bean that result listeners receive: the login module's UserInfoBean, which
 * UserInfoCallback2 in this package hands on under its own name.
 */
typealias UserInfoBean2 = UserInfoBean
