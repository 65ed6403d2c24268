/*
 * Reports each ad event through SDKTraceEventUtil.traceEvent; the class keeps no state.
 */
package com.sdk.walk.core.common;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;

/**
 * The ad module's event reporter (ModuleHandle.getAnalyticsClient): each ad event goes to the SDK's trace events with
 * the ad type, placement and request it belongs to.
 */
public class AdAnalytics {

    public void reportEvent(int adType, String placementId, String requestId, String args) {
        // The argument order differs from traceEvent's: placement first, then the ad type as a
        // decimal string (adType 3 becomes "3"), then request and args.
        SDKTraceEventUtil.traceEvent(placementId, String.valueOf(adType), requestId, args);
    }
}
