package com.app.walk.lib.common

import android.text.TextUtils
import com.weldeza.ads.Defaults
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.RequestParams
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends task-centre requests: a JSON POST to Defaults.value plus the path of the request code,
 * through the app's HTTP client, with the task session's headers (uid, sid, token: RequestParams)
 * as the SDK's other posts carry them. The answer is the task centre's flat envelope
 * {success, code, message, serverTime, ...payload}; the listener gets the whole object when
 * success is true and code is 0, otherwise the message. Listeners are called on the HTTP thread.
 */
object ApiClient {

    interface Listener {
        fun onResult(data: JSONObject)

        fun onError(message: String)
    }

    /** Request code to path. 32: the user's coins and cash. */
    private val paths = mapOf(
        32 to "/api/coin/user/related/golds"
    )

    /**
     * A request code without a path sends nothing and calls nothing.
     */
    @JvmStatic
    fun execute(request: ApiRequest, listener: Listener?) {
        val path = paths[request.requestCode] ?: return
        val url = Defaults.value + path
        val httpRequest: Request
        try {
            httpRequest = Request.Builder()
                .url(url)
                .headers(RequestParams().buildParams())
                .post("{}".toRequestBody("application/json;charset=utf-8".toMediaType()))
                .build()
        } catch (e: IllegalArgumentException) {
            listener?.onError("url invalid: $url")
            return
        }
        Logger2.info("post $url, code ${request.requestCode}")
        HttpClientHolder.okHttpClient().newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener?.onError("post to $url exception," + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                if (listener == null) {
                    response.close()
                    return
                }
                val text = try {
                    response.use { it.body?.string() }
                } catch (e: IOException) {
                    null
                }
                if (TextUtils.isEmpty(text)) {
                    listener.onError("response body invalid, url:$url")
                    return
                }
                if (response.code != 200) {
                    listener.onError(response.message)
                    return
                }
                val json = try {
                    JSONObject(text!!)
                } catch (e: JSONException) {
                    listener.onError("decode json exception, " + e.message)
                    return
                }
                if (!json.optBoolean("success") || json.optInt("code", -1) != 0) {
                    listener.onError(json.optString("message"))
                    return
                }
                listener.onResult(json)
            }
        })
    }
}
