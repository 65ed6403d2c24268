/*
 * Two outcomes: onSuccess with the ResultData, onError with a message text.
 */
package com.weldeza.ads;

/**
 * Told of a result (onSuccess) or of a failure message (onError), as TaskRunnable kinds 10 and 11 deliver them.
 */
public interface ResultHandler {
    void onSuccess(ResultData resultData);

    void onError(String message);
}
