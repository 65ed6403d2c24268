/*
 * Delivers an ImageResult to the request's callback. The delegate is read when the task runs, so
 * if it is null by then, the result is dropped.
 */
package com.weldeza.ads;

/**
 * Helper runnable to notify listeners
 */
public class ListenerNotifyTask implements Runnable {
    public final ImageRequest.CallbackDelegate callbackDelegate;
    public final ImageResult result;

    public ListenerNotifyTask(ImageRequest.CallbackDelegate callbackDelegate, ImageResult result) {
        this.callbackDelegate = callbackDelegate;
        this.result = result;
    }

    public void run() {
        ImageCallback delegate = callbackDelegate.delegate;
        if (null != delegate) {
            delegate.onSuccess(result);
        }
    }
}
