/*
 * Both methods pass their argument unchanged to the same method of the wrapped LoadCallback2;
 * callback is final, so a wrapper built with null drops every reply for its whole life.
 */
package com.weldeza.ads;

/**
 * Hands the reply of the register call (ApiRequests.register) on to the caller's callback; a null callback
 * drops it.
 */
public class RegisterCallbackWrapper implements LoadCallback2 {
    public final LoadCallback2 callback;

    public RegisterCallbackWrapper(LoadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded(PostResponse response) {
        if (callback != null) {
            callback.onLoaded(response);
        }
    }

    @Override
    public void onError(String error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
