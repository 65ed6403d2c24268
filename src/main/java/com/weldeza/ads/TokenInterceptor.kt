/*
 * Runs on every request passing through the OkHttp chain. With an empty token the request goes out
 * unchanged; otherwise header() replaces any Authorization value already on the request with
 * UserSession's auth header.
 */
package com.weldeza.ads

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the current token: the common headers carry the Authorization read at start-up, which is
 * "Bearer " until the first login, so once a token is known it replaces that value.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", UserSession.getAuthHeader()!!).build())
    }
}
