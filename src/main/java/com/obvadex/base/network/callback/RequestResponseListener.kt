/*
 * Turns a string network response into ApiCallback calls. onSuccess parses the body with
 * parseResponse, then calls onEmpty for null data or an empty list, onSuccess for other data, and
 * onError for a result that is not OK. How the body is parsed depends on responseType: a
 * non-parameterized type reads the envelope with JSONObject and then decodes data with Gson. A
 * parameterized ApiResult type either gets the raw body as a string or is decoded whole by Gson.
 * The Gson instance lives in GsonHolder and is created on first use.
 */
package com.obvadex.base.network.callback

import android.text.TextUtils
import com.app.walk.core.util.ApiCallback
import com.app.walk.core.util.GsonHolder
import com.weldeza.ads.RewardFactory
import com.weldeza.ads.ToastHelper
import com.obvadex.base.network.exception.ApiException
import com.obvadex.base.network.model.ApiResult
import com.obvadex.network.Response
import com.obvadex.network.error.InfinitiesError
import com.obvadex.utils.isBlank
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * responseType drives parsing; showToast decides whether failure messages are also shown to the
 * user.
 */
class RequestResponseListener<T>
constructor(private val showToast: Boolean, private var callback: ApiCallback<T>, private val responseType: Type) : Response.Listener<String> {

    fun parseResponse(jsonStr: String): ApiResult<T> {
        if (GsonHolder.gson == null) {
            // Fields that are final, transient or static are skipped, and nulls are written out
            // when serializing.
            GsonHolder.gson = GsonBuilder().excludeFieldsWithModifiers(
                    Modifier.FINAL,
                    Modifier.TRANSIENT,
                    Modifier.STATIC)
                    .serializeNulls()
                    .create()
        }
        val _gson = GsonHolder.gson!!
        val result1 = ApiResult<T>()
        // result1 is what every failure path returns; msg says which step failed.
        result1.code = -1
        if (responseType !is ParameterizedType) {
            try {
                val cls = RewardFactory.resolveRawClass(responseType, 0)
                @Suppress("UNCHECKED_CAST")
                val result = parseBaseResult(jsonStr, result1 as ApiResult<String>) as ApiResult<Any?>?
                if (result == null) {
                    result1.msg = "json is null"
                    return result1
                }
                if (cls == String::class.java) {
                    result.data = result.data?.toString()
                } else if (result.data != null) {
                    // Only JSONException is caught below, so a Gson failure here propagates to
                    // onSuccess and reaches the callback with code 400.
                    result.data = _gson.fromJson(result.data.toString(), cls)
                } else {
                    // The code read from the JSON is kept; only msg notes the missing data.
                    result.msg = "ApiResult's data is null"
                }
                @Suppress("UNCHECKED_CAST")
                return result as ApiResult<T>
            } catch (e: JSONException) {
                e.printStackTrace()
                result1.msg = e.message
                return result1
            }
        }
        val rawType = (responseType as ParameterizedType).rawType
        // The raw type must be ApiResult or a subtype of it.
        if (!ApiResult::class.java.isAssignableFrom(rawType as Class<*>)) {
            result1.msg = "ApiResult.class.isAssignableFrom(cls) err!!"
            return result1
        }
        val rawType1 = responseType.actualTypeArguments[0]
        val genericType = RewardFactory.resolveRawClass(rawType1, 0)
        val resType = RewardFactory.resolveRawClass(responseType, 0)
        try {
            // For example ApiResult<String> whose resType is not a List: the whole body becomes
            // data with code 0, unparsed.
            if (!List::class.java.isAssignableFrom(resType) && genericType == String::class.java) {
                @Suppress("UNCHECKED_CAST")
                result1.data = jsonStr as T
                result1.code = 0
                return result1
            }
            // Gson decodes the full body against the complete parameterized type, including the
            // type argument.
            val apiResult = _gson.fromJson<ApiResult<T>>(jsonStr, responseType)
            if (apiResult == null) {
                result1.msg = "json is null"
                return result1
            }
            return apiResult
        } catch (e: Exception) {
            e.printStackTrace()
            result1.msg = e.message
            return result1
        }
    }

    @Throws(JSONException::class)
    fun parseBaseResult(jsonStr: String?, result: ApiResult<String>): ApiResult<*>? {
        if (TextUtils.isEmpty(jsonStr)) {
            return null
        }
        val jsonObject = JSONObject(jsonStr)
        if (jsonObject.has("code")) {
            result.code = jsonObject.getInt("code")
        }
        if (jsonObject.has("data")) {
            result.data = jsonObject.getString("data")
        }
        if (jsonObject.has("msg")) {
            result.msg = jsonObject.getString("msg")
        }
        return result
    }

    override fun onError(infinitiesError: InfinitiesError) {
        // The transport error's code and message are carried into the exception passed to the
        // callback.
        val apiException = ApiException(infinitiesError, infinitiesError.code)
        apiException.msg = infinitiesError.message
        callback.onError(apiException)
    }

    override fun onSuccess(jsonStr: String) {
        try {
            val result: ApiResult<T> = parseResponse(jsonStr)
            if (result.isOk) {
                if (result.data == null) {
                    callback.onEmpty()
                } else {
                    // An empty list counts as empty data, just as null does.
                    if (result.data is List<*>) {
                        val list = result.data as List<*>
                        if (list.isEmpty()) {
                            callback.onEmpty()
                            return
                        }
                    }
                    callback.onSuccess(result.data)
                }
            } else {
                if (result.msg == null || result.msg!!.isEmpty()) {
                    // A blank message is replaced with one that contains the full response body.
                    result.msg = "JSON 格式异常：$jsonStr"
                }
                callback.onError(ApiException(Exception(result.msg), result.code))
                if (showToast && !isBlank(result.msg)) {
                    ToastHelper.show(result.msg!!)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the callback's own onEmpty or onSuccess also land here, so
            // onError can follow them with code 400.
            callback.onError(ApiException(e, 400))
        }
    }

}
