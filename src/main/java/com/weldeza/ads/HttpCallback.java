/*
 * Subclasses implement both paths of one HttpCall: the failure with its IOException, and the
 * response.
 */
package com.weldeza.ads;

import java.io.IOException;

/**
 * Hears the end of one HTTP exchange (HttpCall): the response, or the error that stopped it.
 */
public abstract class HttpCallback {
    public abstract void onFailure(HttpCall call, IOException e);

    public abstract void onResponse(HttpCall call, HttpResponse response);
}
