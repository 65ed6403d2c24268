/*
 * Handles the reply to a frequent-event upload by logging its status code and message.
 */
package com.weldeza.ads;

import java.io.IOException;

public final class EventUploadCallback extends HttpCallback {

    /**
     * Event upload callback
     * @param responseBody Return result
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse responseBody) {
        // A null body is skipped, so nothing is logged.
        if (responseBody != null) {
            RequestLogger.log("uploadFrequentEvent", responseBody.statusCode, responseBody.message);
        }
    }

    /**
     * A failure has no visible effect.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        e.getMessage();
    }
}
