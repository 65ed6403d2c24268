/*
 * Carries an error code alongside its cause. The superclass message is fixed from the cause at
 * construction, so replacing msg does not change getMessage().
 */
package com.obvadex.base.network.exception

/**
 * A failed request: the cause (network error, parse error or the server's message) and the code
 * (the envelope's code, or the transport's). msg starts as the cause's message and callers may
 * replace it.
 */
class ApiException(cause: Throwable?, @JvmField val code: Int) : Exception(cause?.message, cause) {
    @JvmField
    var msg: String? = cause?.message
}
