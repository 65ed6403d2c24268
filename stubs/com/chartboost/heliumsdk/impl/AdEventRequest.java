// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A placement's load event: placement, its type, event id and state. Sent as an AdReportRequest.
package com.chartboost.heliumsdk.impl;

public class AdEventRequest extends AdReportRequest {
    public AdEventRequest(String placementName, String placementType, String eventId, int state, Callback2 callback) {
        super("load", callback);
        with("placement_name", placementName).with("placement_type", placementType).with("event_id", eventId)
                .with("state", state);
    }
}
