/*
 * Forwards one report (request id, stage, message, fetch state) unchanged to the reporter held by
 * the feature-flag singleton.
 */
package com.weldeza.ads;

public final class ReportHelper {


    public static void report(final int reqId,final int stage,final String message,final boolean fetchState){
        AdFeatureFlags.getInstance().getReporter().send(reqId,stage,message,fetchState);
    }
}
