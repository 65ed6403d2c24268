// Stand-in for the Facebook SDK (share), which can't be had here. Only the processor that turns a shared photo into JSON.
package com.facebook.share.internal;

import com.facebook.share.model.SharePhoto;

import org.json.JSONObject;

public final class OpenGraphJSONUtility {
    private OpenGraphJSONUtility() {
    }

    public interface PhotoJSONProcessor {
        JSONObject toJSONObject(SharePhoto photo);
    }
}
