/*
 * After a successful login, reads the stored user id, logs it and passes the id and token to the
 * task module's LoginCp route method.
 */
package com.obvadex.login

import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.annotation.RouterMethod
import com.weldeza.ads.Log2
import com.weldeza.ads.UserSession

/**
 * The login module's route methods, bound when routing starts (ARouteHelper.init).
 * After the app's login (LoginCallback routes /login/loginSuccess) the new user is logged into the
 * task centre (/task/LoginCp); the task SDK's own start logs in only a user that is already stored.
 */
class LoginRouter {

    @RouterMethod("/login/loginSuccess")
    fun loginSuccess() {
        val userId = UserSession.userId
        Log2.d("loginSuccess userId:$userId")
        // A null id or token is passed on as an empty string.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/LoginCp", userId ?: "", UserSession.getToken() ?: "")
    }
}
