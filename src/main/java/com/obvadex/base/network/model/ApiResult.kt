/*
 * Models the backend's response envelope; isOk checks code alone.
 */
package com.obvadex.base.network.model

/**
 * The backend's envelope {"code", "msg", "data"}. Code 0 is success; anything else is an error
 * whose text is msg.
 */
class ApiResult<T> {
    /**
     * code defaults to 0, so an instance with no code set counts as success.
     */
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    val isOk: Boolean
        get() = code == 0
}
