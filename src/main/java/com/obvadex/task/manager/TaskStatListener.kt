/*
 * Reads the type of each JSON stat result. Type 0 and malformed input are only logged, type 4
 * without an error key reports sign-in state on the main thread, and other types are ignored.
 */
package com.obvadex.task.manager

import com.weldeza.ads.Logger2
import com.app.walk.core.lib.SignInRunnable
import com.weldeza.ads.StringCallback
import com.weldeza.ads.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

class TaskStatListener : StringCallback {
	override fun onResult(info: String) {
		var type = 0
		try {
			type = JSONObject(info).optInt("type")
		} catch (ignored: JSONException) {
		}
		if (type == 0) {
			Logger2.d("onStatResult: $info")
		} else if (type == 4) {
			try {
				val obj = JSONObject(info)
				if (!obj.has("error")) {
					val signedIn = obj.optBoolean("signedIn")
					val coins = obj.optInt("coins")
					// Missing fields read as false and 0. Coins are multiplied by 100 only in the
					// log, so 5 logs as 500 while SignInRunnable receives 5.
					Logger2.d("signIn: $signedIn, coins: " + 100 * coins)
					ThreadUtils.runOnMainThread(SignInRunnable(signedIn, coins))
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
	}
}
