/*
 * Adds one hook to the Fyber requester Callback, which receives the RequestError of a failed
 * request.
 */
package com.weldeza.ads;

import com.fyber.requesters.Callback;
import com.fyber.requesters.RequestError;

/**
 * The callback of an offerwall request (AdRequester): told when the request fails.
 */
public interface AdLoaderCallback extends Callback {

    void onError(RequestError error);
}
