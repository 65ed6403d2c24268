/*
 * Callback that reports either a status code or an error message from the task SDK's init.
 */
package com.weldeza.ads;

/**
 * Hears how the task SDK's init went: the status it reached, or the error that stopped it.
 */
public interface ErrorListener {

    void onStatus(int status);

    void onError(String message);
}
