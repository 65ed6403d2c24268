/*
 * Turns the backend's wallet answer into a UserInfoResponse, stores it on the UserManager and then
 * passes it to the callback. Errors skip the manager and go straight to the callback.
 */
package com.app.walk.lib.common

import com.app.walk.sdk.core.UserInfoCallback
import com.app.walk.sdk.core.UserInfoResponse
import com.weldeza.ads.BaseModel
import com.weldeza.ads.UserWallet

/**
 * Reads the wallet answer (UserWallet: balance {coins, amount in cents, country, symbol}, taskAmount {coins},
 * inviteAmount {coins}, inviteCode), keeps it as the user manager's account and hands it to the
 * callback. Errors go to the callback unchanged.
 */
class UserInfoListener(
    private val userManager: UserManager,
    private val callback: UserInfoCallback?
) : ApiClient.Listener {

    override fun onResult(data: BaseModel) {
        // Any other model here throws ClassCastException out of onResult.
        val wallet = data as UserWallet
        val info = UserInfoResponse()
        val balance = wallet.balance
        // With no balance, coins and the three currency fields keep UserInfoResponse's defaults.
        if (balance != null) {
            info.coins = balance.coins
            info.currencyTotal = balance.amount
            info.currencyCountry = balance.country
            info.currencySymbol = balance.symbol
        }
        // A missing part counts as 0: taskAmount null and inviteAmount {coins 30} give 0 and 30.
        info.taskAmount = wallet.taskAmount?.coins ?: 0
        info.inviteAmount = wallet.inviteAmount?.coins ?: 0
        info.inviteCode = wallet.inviteCode
        // Stored before the callback runs, so code the callback reaches already sees the new
        // account.
        userManager.userInfo = info
        callback?.onSuccess(info)
    }

    override fun onError(message: String) {
        callback?.onError(message)
    }
}
