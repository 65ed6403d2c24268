/*
 * Lets a caller inspect a request before it goes out and a raw response before it is parsed; each
 * method returns a Request or NetworkResponse, so it can hand back the one it got or a
 * replacement.
 */
package com.obvadex.ads.mediation.v2.network.interceptor;

import com.obvadex.ads.mediation.v2.network.NetworkResponse;
import com.obvadex.ads.mediation.v2.network.toolbox.Request;

/**
 * Sees a request just before it is sent and its response just after it arrives, before parsing.
 * Interceptors run in the order they were added.
 */
public interface InfinitiesInterceptor {
    Request request(Request request);

    NetworkResponse response(NetworkResponse response);
}
