/*
 * A holder of one error code, with a static helper that turns the code into a logged event.
 */
package com.weldeza.ads;

/**
 * The outcome of one ad request to the SDK's core (PreloadCallback): its error code, 0 while none.
 */
public class AdResult {
    public int errorCode;

    /** Logs the request's outcome, its code and text, to the SDK's log events. */
    public static void dispatchResult(AdResult result) {
        com.bytedance.sdk.openadsdk.h.a.b event = new com.bytedance.sdk.openadsdk.h.a.b<>();
        event.T6zqwhxG = result.errorCode;
        event.qFOv7pZ6 = ErrorCodes.getMessage(result.errorCode);
        // Each call builds a new event, fills it from the result, and hands it to the Context2
        // singleton.
        Context2.getInstance().report(event);
    }
}
