/*
 * Gives the router a method that asks the backend to multiply a gold award. It posts the user id,
 * award id and amount as JSON and sends the result back through GoldRewardCallback. The user id
 * comes from the session cache, which is first filled from key-value storage when the cache is
 * blank.
 */
package com.weldeza.module.provider

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.app.walk.core.util.AppDelegate
import com.app.walk.core.util.HttpMethod
import com.app.walk.core.util.Log2
import com.app.walk.core.util.Storage
import com.weldeza.ads.UserSession
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.utils.isBlank
import org.json.JSONObject

@Route(path = "/home/VideoDoubleProvider")
class WalkGoldProvider : IProvider {

    @Keep
    @RouterMethod("/home/GoldDoubleProvider")
    fun drawDoubleGold(id: Long, awardAmount: Int, callback: DnRouterCallBack) {
        val jsonObject = JSONObject()
        // When the cache is blank, the id is read from storage under "dn_userId". A
        // ClassCastException leaves the empty default in place, and the cache is still overwritten
        // with whatever value came back.
        if (isBlank(UserSession.userIdCache)) {
            var userId: String? = ""
            try {
                // Storage.mmkv must already be set, because the !! throws otherwise.
                userId = Storage.mmkv!!.decodeString("dn_userId", "")
            } catch (e: ClassCastException) {
                if (Log2.isDebug) {
                    e.printStackTrace()
                }
            }
            UserSession.userIdCache = userId
        }
        jsonObject.put("user_id", UserSession.userIdCache)
        jsonObject.put("id", id)
        jsonObject.put("gold", awardAmount)
        val body = jsonObject.toString()
        // The body is attached before call() runs, so the JSON is part of the request that goes
        // out.
        val httpRequest = AppDelegate.redPackCall(HttpMethod.POST, "https://backend.example/earn/earn.reward.Reward/goldMultiple")
        httpRequest.body = body
        httpRequest.call(GoldRewardCallback(callback))
    }

    /**
     * Nothing needs setting up, so the provider keeps no context.
     */
    override fun init(context: Context?) {
    }
}
