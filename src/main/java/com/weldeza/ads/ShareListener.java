/*
 * Every callback gets the share's type, so one listener can serve several shares. Only
 * onShareStarted has a default, so success, error and cancel must be implemented.
 */
package com.weldeza.ads;

/**
 * Told how a share that a share handler (ShareDispatcher picks it by the share's type) started ended; type is the
 * share's BTShareParams.shareType.
 */
public interface ShareListener {
    void onSuccess(int type);

    void onError(int type, String error);

    void onCancel(int type);

    /** The share's intent was started (the sare handlers tell it; a listener that doesn't wait for it ignores it). */
    default void onShareStarted(int type) {
    }
}
