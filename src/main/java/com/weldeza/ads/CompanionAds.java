/*
 * Value holder for one parsed companion that serialises itself to JSON; CompanionParser builds one
 * only when a resource was found. Every field except mediaUrl is fixed at construction. toJson
 * writes the enum names for kind and resource type, and flattens each tracker list to its urls.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.core.j.b.c;
import com.bytedance.sdk.openadsdk.core.j.c.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A VAST ad's companion (or icon, SegmentedRequest): its size, what its resource is and which element gave it, the
 * resource, the trackers of its clicks and views, where a click goes, and the ad's media file address.
 */
public class CompanionAds {
    public final int width;
    public final int height;
    public final a_2.a_3 kind;
    public final a_2.b resourceType;
    public final String resource;
    public final List<c> clickTrackers;
    public final List<c> viewTrackers;
    public final String clickThrough;
    /**
     * Not a constructor argument, so it stays null, and is left out of toJson's output, until it
     * is assigned.
     */
    public String mediaUrl;

    public CompanionAds(int width, int height, a_2.a_3 kind, a_2.b resourceType, String resource,
                        List<c> clickTrackers, List<c> viewTrackers, String clickThrough) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.resourceType = resourceType;
        this.resource = resource;
        this.clickTrackers = clickTrackers;
        this.viewTrackers = viewTrackers;
        this.clickThrough = clickThrough;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("width", width);
        json.put("height", height);
        // JSONObject.put with a null value removes the key, so a null kind, resource type,
        // resource or click address leaves its key out of the JSON rather than writing a JSON
        // null.
        json.put("kind", kind == null ? null : kind.name());
        json.put("resource_type", resourceType == null ? null : resourceType.name());
        json.put("resource", resource);
        json.put("click_trackers", urls(clickTrackers));
        json.put("view_trackers", urls(viewTrackers));
        json.put("click_through", clickThrough);
        json.put("media_url", mediaUrl);
        return json;
    }

    /**
     * A null list gives an empty array rather than null, so both tracker keys are always present
     * in the JSON.
     */
    private static JSONArray urls(List<c> trackers) {
        JSONArray array = new JSONArray();
        if (trackers != null) {
            for (c tracker : trackers) {
                array.put(tracker.url);
            }
        }
        return array;
    }
}
