/*
 * Callback interface for event, message, result, detail, error and state reports, each carrying an
 * int code.
 */
package com.weldeza.ads;

public interface ReportCallback {
    void onEvent(int code, String msg);

    void onMessage(int code, String msg);

    void onResult(int code, String msg);

    void onDetail(int code, String msg, String extra);

    void onError(int code, String msg);

    void onCode(int code);

    void onStateChanged(int code, boolean enabled);
}
