package com.app.walk.lib.common

import com.app.walk.sdk.core.UserInfoCallback
import com.app.walk.sdk.core.UserInfoResponse
import org.json.JSONObject

/**
 * Reads the wallet answer (balance {coins, amount in cents, country, symbol}, taskAmount {coins},
 * inviteAmount {coins}, inviteCode), keeps it as the user manager's account and hands it to the
 * callback. Errors go to the callback unchanged.
 */
class UserInfoListener(
    private val userManager: UserManager,
    private val callback: UserInfoCallback?
) : ApiClient.Listener {

    override fun onResult(data: JSONObject) {
        val info = UserInfoResponse()
        val balance = data.optJSONObject("balance")
        if (balance != null) {
            info.coins = balance.optInt("coins")
            info.currencyTotal = balance.optLong("amount")
            info.currencyCountry = balance.optString("country", null)
            info.currencySymbol = balance.optString("symbol", null)
        }
        info.taskAmount = data.optJSONObject("taskAmount")?.optInt("coins") ?: 0
        info.inviteAmount = data.optJSONObject("inviteAmount")?.optInt("coins") ?: 0
        info.inviteCode = data.optString("inviteCode", null)
        userManager.userInfo = info
        callback?.onSuccess(info)
    }

    override fun onError(message: String) {
        callback?.onError(message)
    }
}
