/*
 * Gives a request its outcome by one of two calls: the parsed response, or the InfinitiesError
 * that stopped it.
 */
package com.weldeza.ads;

import com.obvadex.ads.mediation.v2.network.BaseRequest;
import com.obvadex.ads.mediation.v2.network.Response;
import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;

/** Hands a request's parsed response or error back to the request. */
public interface ResponseDeliverer {
    void postResponse(BaseRequest<?> request, Response<?> response);

    void postError(BaseRequest<?> request, InfinitiesError error);
}
