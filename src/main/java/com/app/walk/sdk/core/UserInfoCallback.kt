/*
 * A callback pair for one user info request: a response on success, or a text reason on failure.
 */
package com.app.walk.sdk.core

/**
 * Receives the task centre's user info, or the reason it could not be had.
 */
interface UserInfoCallback {
    fun onSuccess(info: UserInfoResponse)

    fun onError(error: String)
}
