/*
 * Two string constants naming the GET and POST request methods.
 */
package com.weldeza.ads

/**
 * HTTP method names for RequestFactory.newRequest.
 */
object HttpMethod {
    const val GET = "GET"
    const val POST = "POST"
}
