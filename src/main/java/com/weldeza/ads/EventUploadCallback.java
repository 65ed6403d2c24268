package com.weldeza.ads;

import java.io.IOException;

public final class EventUploadCallback extends ResponseCallback {

    /**
     * Event upload callback
     * @param responseBody Return result
     */
    @Override
    public void onResponse(HttpCall call, HttpResult responseBody) {
        if (responseBody != null) {
            RequestLogger.log("uploadFrequentEvent", responseBody.code, responseBody.message);
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        e.getMessage();
    }
}
