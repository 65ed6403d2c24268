/*
 * An OkHttp interceptor that retries only on IOException; any response, even one with an error
 * status, is returned at once.
 */
package com.weldeza.ads

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Resends a request that failed in transport (no answer at all), up to maxRetry more times; an
 * answer with any status is passed on as it is.
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // With maxRetry 2 the request is sent at most three times: failures at attempts 0
                // and 1 loop again, the one at attempt 2 is rethrown. A canceled call is never
                // retried.
                if (attempt >= maxRetry || chain.call().isCanceled()) throw e
                attempt++
                Log2.log("retry $attempt ${chain.request().url}: ${e.message}")
            }
        }
    }
}
