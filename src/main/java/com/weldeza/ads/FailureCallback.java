/*
 * Forwards a request's failure message to the Downloader's callback.
 */
package com.weldeza.ads;

/**
 * Listens to a Downloader request's RequestTask: owner is the request, whose callback hears the outcome.
 */
public class FailureCallback implements RequestTask.Listener {

    public final Downloader owner;

    public FailureCallback(Downloader owner) {
        this.owner = owner;
    }

    public void notifyFailed(String message) {
        // With no callback set, the failure is dropped.
        if (owner.callback != null) {
            owner.callback.onRequestFailed(message);
        }
    }
}
