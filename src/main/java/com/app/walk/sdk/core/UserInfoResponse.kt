/*
 * A mutable bean whose numbers default to 0 and whose texts default to null until set.
 */
package com.app.walk.sdk.core

/**
 * The task centre's account of the user: coins, the cash balance in cents with its currency, the
 * task and invite earnings and the user's invite code.
 */
class UserInfoResponse {
    var coins: Int = 0
    var currencyCountry: String? = null
    var currencySymbol: String? = null
    /** In cents. */
    var currencyTotal: Long = 0
    var inviteAmount: Int = 0
    var inviteCode: String? = null
    var taskAmount: Int = 0
}
