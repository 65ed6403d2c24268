/*
 * Turns start-up outcomes into calls on two abstract hooks: subclasses implement onSuccess and
 * onFailure, and the code that starts the SDK calls the notify methods.
 */
package com.weldeza.ads;

/**
 * Told how starting an ad network's SDK ended. AdHelper2 delivers the outcome: notifyFailure ends the SDK's
 * start-up (the SDK is ready), notifyError passes on why it failed.
 */
public abstract class InitCallback2 {

    public abstract void onSuccess();

    public abstract void onFailure(String message);

    /** The start-up has ended and the SDK is ready. */
    public void notifyFailure() {
        onSuccess();
    }

    /** The start-up failed, for the given reason. */
    public void notifyError(String message) {
        // The reason is handed on unchanged, null included.
        onFailure(message);
    }
}
