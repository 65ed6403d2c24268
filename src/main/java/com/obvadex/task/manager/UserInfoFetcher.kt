/*
 * Converts a UserInfoResponse into a UserDrawInfo and hands it to the router callback on the main
 * thread; errors are only logged.
 */
package com.obvadex.task.manager

import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.common.manager.UserDrawInfo
import com.app.walk.sdk.core.Log2
import com.weldeza.ads.ThreadUtils
import com.weldeza.ads.TaskRunnable
import com.app.walk.sdk.core.UserInfoCallback
import com.app.walk.sdk.core.UserInfoResponse
import java.text.DecimalFormat

class UserInfoFetcher(@JvmField val callback: DnRouterCallBack) : UserInfoCallback {
    override fun onSuccess(info: UserInfoResponse) {
        Log2.log("info.currencyTotal" + info.currencyTotal)
        val userDrawInfo = UserDrawInfo()
        // coins is scaled by 100 before it is stored, so 5 coins become 500.
        userDrawInfo.coinsTotal = info.coins * 100
        userDrawInfo.currencyCountry = info.currencyCountry
        userDrawInfo.currencySymbol = info.currencySymbol
        // currencyTotal is in cents; convert to a two-decimal amount
        var amount: Double? = info.currencyTotal.times(1.0)
        amount = amount?.div(100.0)
        // The pattern keeps exactly two decimals, so 1234 becomes 12.34 and 5 becomes 0.05.
        // DecimalFormat uses the default locale's decimal separator.
        userDrawInfo.currencyTotal = DecimalFormat("0.00").format(amount).toString()
        userDrawInfo.inviteAmount = info.inviteAmount
        userDrawInfo.inviteCode = info.inviteCode
        userDrawInfo.taskAmount = info.taskAmount
        // Delivery is posted to the main thread, so the log line after it may run before the
        // callback does.
        ThreadUtils.runOnMainThread(TaskRunnable(callback, userDrawInfo))
        Log2.log("getUserInfo onSuccess, $userDrawInfo")
    }

    override fun onError(error: String) {
        Log2.log("getUserInfo error, $error")
    }
}
