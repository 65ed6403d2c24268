/*
 * Static reports to the SDK's event call: either a load with its kind and duration, or a cache
 * failure.
 */
package com.weldeza.ads;

/**
 * Reports a loaded ad to the SDK's event log (kind 0: loaded to show, 1: loaded ahead for its slot), with the time
 * since its request began, as ResultSink reports a cached ad's load.
 */
public class AdReporter2 {

    public static void report(AdModel ad, int kind, TimingStats stats) {
        // Reads sessionId as a millisecond start time, so a value of 1000 with the clock at 1250
        // reports a duration of 250.
        long duration = System.currentTimeMillis() - stats.sessionId;
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("load_kind", kind);
        com.bytedance.sdk.openadsdk.b.e.Ms4VAMPU(ad, "load_duration", duration, params);
    }

    /** An ad whose cached material file is missing (MaterialCacheTask): logged as "load_cache_fail". */
    public static void reportFailure(AdModel ad) {
        // Sends -1 as the value and no parameters, where report sends a duration and a load kind.
        com.bytedance.sdk.openadsdk.b.e.Ms4VAMPU(ad, "load_cache_fail", -1L, null);
    }
}
