/*
 * Holds one process-wide account snapshot, created with the class. userInfo is volatile so that a
 * value set on a network thread is seen by the main thread.
 */
package com.app.walk.lib.common

import com.app.walk.sdk.core.UserInfoResponse

/**
 * The task centre's user on this device: the account (coins, cash, invite code) as last answered
 * by the backend.
 */
class UserManager private constructor() {
    /** Null until the first answer. */
    @Volatile
    var userInfo: UserInfoResponse? = null

    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
