package com.weldeza.ads

/**
 * Authenticator that never answers a challenge.
 */
class NullAuthenticator : okhttp3.Xw6rDY {
    /**
     * Always returns null, whatever route and response are given.
     */
    override fun hEIhrqqe(route: RouteInfo?, response: ResponseInfo?): RequestInfo? {
        return null
    }
}
