/*
 * HTTP callback whose failure and response handlers both first remove a listener from
 * ListenerStore under a fixed key; the constructor ignores its manager argument.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.core.o;

import java.io.IOException;

public class HttpErrorCallback extends HttpCallback {
    public HttpErrorCallback(o manager) {
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ListenerStore.removeListener("");
        e.toString();
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ListenerStore.removeListener("");
        String message = response.message;
    }
}
