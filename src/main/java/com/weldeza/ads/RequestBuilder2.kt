/*
 * Sends one HTTP request through OkHttp and turns the answer into callback calls. execute works
 * out the data type from the callback's class, builds the request from the method, URL, common
 * headers and body, and enqueues it. OkHttp reads the reply on its own thread, and every outcome
 * is posted to the main looper, so the callback only ever runs there. body and isJson must be set
 * before execute, because buildRequest reads them at that moment.
 */
package com.weldeza.ads

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.app.walk.core.util.ApiCallback as BaseApiCallback
import com.app.walk.sdk.util.SimpleOnSuccessListener
import com.google.gson.reflect.TypeToken
import com.obvadex.base.network.callback.RequestResponseListener
import com.obvadex.base.network.model.ApiResult
import com.obvadex.network.error.InfinitiesError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * One backend request: the JSON text in body goes out through HttpClientHolder's client, the
 * answer is parsed by RequestResponseListener into the callback's data type, and the callback is
 * called on the main thread.
 */
class RequestBuilder2(private val method: String, private val url: String) {

    var body: String? = null

    /** The body under the name some callers set it by. */
    var jsonBody: String?
        get() = body
        set(value) {
            body = value
        }

    /** Sends the body as application/json; otherwise as plain text. */
    var isJson = false

    /**
     * False for requests that may go out before the user has signed in (the turntable calls). The
     * token, when there is one, is still sent: the backend tells whose draw it is by it.
     */
    var needAuth = true

    /** Sends the request; the returned call can be cancelled. */
    fun execute(callback: BaseApiCallback<*>): Call {
        // The callback's data type is erased for the listener; responseType recovers the real type
        // by reflection, so the parse matches what the callback expects.
        @Suppress("UNCHECKED_CAST")
        val listener = RequestResponseListener(false, callback as BaseApiCallback<Any?>, responseType(callback))
        val call = HttpClientHolder.okHttpClient().newCall(buildRequest())
        val mainHandler = Handler(Looper.getMainLooper())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures, timeouts and cancelled calls all reach the callback as error
                // code -1.
                mainHandler.post { listener.onError(InfinitiesError(e, -1)) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                val text = try {
                    // use closes the response even if reading fails. A missing body becomes "", so
                    // a 204 still reaches onSuccess with an empty string.
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    mainHandler.post { listener.onError(InfinitiesError(e, -1)) }
                    return
                }
                // Only 2xx counts as success. A 404, for example, goes to onError as "HTTP 404"
                // with code 404, and its body is read and dropped.
                if (code in 200..299) {
                    mainHandler.post { listener.onSuccess(text) }
                } else {
                    mainHandler.post { listener.onError(InfinitiesError("HTTP $code", code)) }
                }
            }
        })
        return call
    }

    /** Sends the request like execute; the view models name this step build. */
    fun build(callback: BaseApiCallback<*>): Call = execute(callback)

    /** Sends the request like execute; the reward calls (AppDelegate.redPackCall) name this step call. */
    fun call(callback: BaseApiCallback<*>): Call = execute(callback)

    /** Sends the request like execute, for callers that keep no handle. */
    fun enqueue(callback: BaseApiCallback<*>) {
        execute(callback)
    }

    /** Sends the request for a SimpleOnSuccessListener (the update-info answer). */
    fun enqueue(listener: SimpleOnSuccessListener) {
        execute(listener.asApiCallback())
    }

    private fun buildRequest(): Request {
        val builder = Request.Builder().url(url)
        // header replaces any earlier value of the same name, so each common header is sent once.
        for ((name, value) in HttpClientHolder.commonHeaders) {
            builder.header(name, value)
        }
        // isJson defaults to false, so a JSON body sent without setting it goes out as text/plain;
        // GET requests ignore the media type.
        val mediaType = (if (isJson) "application/json; charset=utf-8" else "text/plain; charset=utf-8").toMediaType()
        if (method == "GET") {
            // A GET carries no body, so the fields of a JSON object body go as query parameters.
            val text = body
            if (!text.isNullOrEmpty()) {
                val json = try {
                    org.json.JSONObject(text)
                } catch (e: org.json.JSONException) {
                    null
                }
                val httpUrl = url.toHttpUrlOrNull()
                // A body that is not a JSON object, or a URL OkHttp cannot parse, leaves the URL
                // unchanged and quietly drops the body.
                if (json != null && httpUrl != null) {
                    val urlBuilder = httpUrl.newBuilder()
                    for (key in json.keys()) {
                        // Each value is sent as its toString: {"page":2,"tag":"a"} on /list gives
                        // /list?page=2&tag=a. A nested object goes as its JSON text, and
                        // JSONObject.NULL goes as "null".
                        urlBuilder.addQueryParameter(key, json.opt(key)?.toString())
                    }
                    builder.url(urlBuilder.build())
                }
            }
            builder.get()
        } else {
            // A null body is sent as an empty one, since OkHttp requires a body for methods such
            // as POST.
            builder.method(method, (body ?: "").toRequestBody(mediaType))
        }
        return builder.build()
    }

    /**
     * The type the envelope's data is parsed into: the callback's type argument, or for a
     * callback without one (com.weldeza.ads.ApiCallback) the value type of the LiveData it posts
     * to. A bean class is passed as it is; a generic type (a list) as ApiResult of it, the two
     * forms RequestResponseListener reads.
     */
    private fun responseType(callback: Any): Type {
        var dataType: Type? = null
        var cls: Class<*>? = callback.javaClass
        // Type arguments given further down the chain (e.g. CompletableObserver<Bean>), by the
        // type variable of the class that receives them.
        val given = HashMap<TypeVariable<*>, Type>()
        // Walks up the superclasses until one directly extends BaseApiCallback with a concrete
        // argument. Reaching BaseApiCallback itself, or running past Object, ends the walk.
        while (dataType == null && cls != null && cls != BaseApiCallback::class.java) {
            val superType = cls.genericSuperclass
            val superClass = cls.superclass
            if (superType is ParameterizedType) {
                val args = superType.actualTypeArguments.map { arg ->
                    var type = arg
                    // Follows chains of type variables through given, so an argument supplied by a
                    // subclass is seen by the class above it.
                    while (type is TypeVariable<*> && given.containsKey(type)) type = given.getValue(type)
                    type
                }
                if (superType.rawType == BaseApiCallback::class.java) {
                    val arg = args[0]
                    // Any or an unresolved variable says nothing about the data. The next step
                    // reaches BaseApiCallback, so the walk ends with no type and the LiveData
                    // fallback runs.
                    if (arg != Any::class.java && arg !is TypeVariable<*>) dataType = arg
                } else {
                    // Trace: for class A : Mid<List<Bean>>() with Mid<T> : BaseApiCallback<T>,
                    // visiting A records T as List<Bean>. Visiting Mid then resolves its argument
                    // T to List<Bean>, which becomes dataType.
                    superClass.typeParameters.forEachIndexed { i, parameter -> given[parameter] = args[i] }
                }
            }
            cls = superClass
        }
        if (dataType == null) {
            // Only fields declared on the callback's own class are searched, and the first
            // parameterized LiveData field wins; a MutableLiveData<List<Bean>> field gives
            // List<Bean>.
            for (field in callback.javaClass.declaredFields) {
                val type = field.genericType
                if (type is ParameterizedType && LiveData::class.java.isAssignableFrom(type.rawType as Class<*>)) {
                    dataType = type.actualTypeArguments[0]
                    break
                }
            }
        }
        // A field declared as LiveData<? extends Bean> gives Bean.
        if (dataType is WildcardType) dataType = dataType.upperBounds[0]
        // When no type is found, the data is parsed as Any.
        return when (dataType) {
            null -> Any::class.java
            is ParameterizedType -> TypeToken.getParameterized(ApiResult::class.java, dataType).type
            else -> dataType
        }
    }
}
