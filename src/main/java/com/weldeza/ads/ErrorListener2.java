/*
 * Callback for an error code and message, marked to be invoked on the main thread.
 */
package com.weldeza.ads;

import androidx.annotation.MainThread;

public interface ErrorListener2 {
    @MainThread
    void onError(int errorCode, String errorMsg);
}
