/*
 * A request that also stores an offset and a duration. Its toJson adds both to the object built by
 * the parent, so the output holds every parent field plus these two.
 */
package com.weldeza.ads;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds offset and duration to the JSON of the base request.
 */
public class SegmentedRequest extends CompanionAds {

    public long offset;
    public long duration;

    public SegmentedRequest(int adProvider, int adLoadType,
                     long offset, long duration, com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3 adPlayArea,
                     com.bytedance.sdk.openadsdk.core.j.c.a_2.b position, String name,
                     List<com.bytedance.sdk.openadsdk.core.j.b.c> clickTrackers,
                     List<com.bytedance.sdk.openadsdk.core.j.b.c> trackingList,
                     String timeStamp) {
        super(adProvider, adLoadType, adPlayArea, position, name, clickTrackers,
                trackingList, timeStamp);
        this.offset = offset;
        this.duration = duration;
    }

    /**
     * Both values are written after the parent's fields, so if the parent ever sets "offset" or
     * "duration", these values replace them.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("offset", this.offset);
        json.put("duration", this.duration);
        return json;
    }
}
