/*
 * Carries a failure code and message to a callback as a Runnable, so the report can be posted to
 * another thread and delivered there; all three fields are fixed at construction.
 */
package com.weldeza.ads;

/**
 * Tells an end card's callback that its page failed, with the error's code and message (EndcardController2 posts it
 * to the main thread).
 */
public class NotifyResultTask implements Runnable {
    public final EndcardCallback2 callback;
    public final int code;
    public final String message;

    public NotifyResultTask(EndcardCallback2 callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onFail(code, message);
    }
}
