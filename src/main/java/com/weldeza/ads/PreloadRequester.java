/*
 * It only keeps the callback; running the task means calling callback.onRequest(), which does the
 * actual request.
 */
package com.weldeza.ads;

/**
 * Asks for a preload when its task runs (TaskRunnable2): the callback makes the request.
 */
public class PreloadRequester {
    public final Callback callback;

    public PreloadRequester(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onRequest();
    }
}
