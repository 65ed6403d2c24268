/*
 * Keeps the process-wide OkHttp client and its settings in one object, together with a backend
 * rewrite shared with other HTTP stacks. Every request first passes the application interceptors,
 * then the backend interceptor that may swap scheme, host and port, then the log interceptor if
 * logging is on. Adding an interceptor or changing a ClientConfig setting drops the cached client,
 * and okHttpClient rebuilds it under the object's lock on the next call.
 */
package com.weldeza.ads

import android.util.Log
import com.obvadex.base.network.model.HttpHeaders
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's one HTTP client. MyApplication sets it up (common headers, interceptors, timeout,
 * logging) before the first request; RequestFactory's requests go out through it. The OkHttp
 * client is built on first use and rebuilt after any setting changes.
 */
object HttpClientHolder {
    private const val TAG = "HttpClientHolder"

    /**
     * System property (or environment variable WALK_BACKEND) naming a server, e.g.
     * http://127.0.0.1:8080, that stands in for the backend: requests to the app's backend hosts
     * (every host under .example) are sent there instead, with method, path, query, headers and
     * body unchanged. Unset, URLs go out as written.
     */
    const val BACKEND_PROPERTY = "walk.backend"
    /**
     * The environment variable is read only when the system property is unset, so the property
     * wins when both are set.
     */
    private const val BACKEND_ENV = "WALK_BACKEND"

    const val POST = "POST"

    /** The client that the screens' requests go through (this holder). */
    @JvmStatic
    val DEFAULT: HttpClientHolder
        get() = this

    @JvmField
    var debugMode = false

    @JvmField
    var initialized = false

    @JvmField
    val client = ClientConfig()

    /** Application interceptors, run in the order added. */
    @JvmField
    val interceptors: MutableList<Interceptor> = object : ArrayList<Interceptor>() {
        // Overriding add drops the cached client, so an interceptor added after the client was
        // built is picked up by the next okHttpClient call.
        override fun add(element: Interceptor): Boolean {
            okHttpClient = null
            return super.add(element)
        }
    }

    internal var commonHeaders: Map<String, String> = emptyMap()

    private var okHttpClient: OkHttpClient? = null

    fun setCommonHeaders(headers: HttpHeaders) {
        // Copied into a LinkedHashMap, which keeps the source's iteration order, so later changes
        // to the passed object's map do not reach this one.
        commonHeaders = LinkedHashMap(headers.headers)
    }

    @Synchronized
    internal fun okHttpClient(): OkHttpClient {
        // The cached client is reused until a setting change sets it back to null.
        okHttpClient?.let { return it }
        val builder = OkHttpClient.Builder()
            .connectTimeout(client.connectTimeoutMs, TimeUnit.MILLISECONDS)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Added after the app's interceptors, so they see the URL as written, and before logging,
        // so the log shows where the request really goes.
        builder.addInterceptor(backendInterceptor)
        if (client.log) {
            builder.addInterceptor(logInterceptor)
        }
        return builder.build().also { okHttpClient = it }
    }

    /**
     * The only place where the backend setting is read; it is read for each request, so it may
     * be set after the client is built.
     */
    private val backendInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = backendUrl(request.url)
        // The identity comparison works because backendUrl returns the very same HttpUrl when
        // nothing changes, and the request is then passed on untouched.
        if (url === request.url) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** Where a request to this URL goes under the backend setting: the same URL when unset or not a backend host. */
    private fun backendUrl(url: HttpUrl): HttpUrl {
        // Read on every call. A value that does not parse as an HTTP URL counts as unset, and
        // requests then go out as written.
        val backend = (System.getProperty(BACKEND_PROPERTY) ?: System.getenv(BACKEND_ENV))?.toHttpUrlOrNull()
        val host = url.host
        if (backend == null || !(host == "example" || host.endsWith(".example"))) {
            return url
        }
        return url.newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .build()
    }

    /**
     * The same setting for HTTP stacks other than this client (the ad SDK's InfinitiesHttp): the
     * URL to connect to for a URL as written.
     */
    @JvmStatic
    fun backendUrl(url: String): String {
        // A string that does not parse as an HTTP URL is returned as given.
        val parsed = url.toHttpUrlOrNull() ?: return url
        val target = backendUrl(parsed)
        // Returning the original string when nothing changed avoids any normalisation by
        // HttpUrl.toString, so callers can compare the result with equals.
        return if (target === parsed) url else target.toString()
    }

    private val logInterceptor = Interceptor { chain ->
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${request.url}")
        if (debugMode) {
            // peekBody copies up to 64 KiB without consuming the body, so the caller still reads
            // the full response.
            Log.d(TAG, response.peekBody(64 * 1024L).string())
        }
        response
    }

    /**
     * Settings of the client; each change makes the next request build a new OkHttp client.
     */
    class ClientConfig {
        internal var log = false
        /**
         * Ten seconds, until connectTimeout changes it.
         */
        internal var connectTimeoutMs = 10_000L

        fun openLog(open: Boolean): ClientConfig {
            log = open
            okHttpClient = null
            return this
        }

        fun connectTimeout(timeout: Long, unit: TimeUnit): ClientConfig {
            // Stored in milliseconds whatever unit is given; for example, 2 with SECONDS becomes
            // 2000.
            connectTimeoutMs = unit.toMillis(timeout)
            okHttpClient = null
            return this
        }
    }
}
