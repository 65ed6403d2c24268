/*
 * Collects header name and value pairs in insertion order.
 */
package com.obvadex.base.network.model

/**
 * Headers sent with every request once handed to HttpClientHolder.setCommonHeaders. A null value
 * is kept as an empty header value. Order of insertion is kept.
 */
class HttpHeaders {
    internal val headers = LinkedHashMap<String, String>()

    /**
     * Putting an existing key replaces its value but keeps the key's original position.
     */
    fun put(key: String, value: String?) {
        headers[key] = value ?: ""
    }
}
