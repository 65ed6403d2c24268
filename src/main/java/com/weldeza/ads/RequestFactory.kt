package com.weldeza.ads

/**
 * Creates the app's backend requests. The first argument picks how the request is sent: the
 * client itself (a POST, as every twirp call is) or an HTTP method name.
 */
object RequestFactory {

    @JvmStatic
    fun create(client: HttpClientHolder, url: String): RequestBuilder2 {
        return RequestBuilder2(HttpClientHolder.POST, url)
    }

    /** Same as create(client, url). */
    @JvmStatic
    fun newRequest(client: HttpClientHolder, url: String): RequestBuilder2 {
        return create(client, url)
    }

    @JvmStatic
    fun create(method: String, url: String): RequestBuilder2 {
        return RequestBuilder2(method, url)
    }

    /** Same as create, with an HTTP method name (HttpMethod). */
    @JvmStatic
    fun newRequest(method: String, url: String): RequestBuilder2 {
        return RequestBuilder2(method, url)
    }
}
