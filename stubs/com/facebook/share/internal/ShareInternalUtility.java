// Stand-in for the Facebook SDK (share), which can't be had here. MoCLuCHt writes a shared photo as JSON: its image
// address (when it has one) and its caption (when it has one).
package com.facebook.share.internal;

import com.facebook.share.model.SharePhoto;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareInternalUtility {
    private ShareInternalUtility() {
    }

    public static JSONObject MoCLuCHt(SharePhoto photo) {
        JSONObject json = new JSONObject();
        try {
            if (photo.imageUrl != null) {
                json.put("url", photo.imageUrl.toString());
            }
            if (photo.caption != null) {
                json.put("caption", photo.caption);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
