// Stand-in for the Facebook SDK (share), which can't be had here. MoCLuCHt writes a shared photo as JSON: its image
// address (when it has one) and its caption (when it has one); hEIhrqqe keeps the photo among a share call's
// attachments first.
package com.facebook.share.internal;

import com.facebook.share.model.SharePhoto;

import java.util.ArrayList;
import java.util.UUID;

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

    /**
     * A photo of a share call (callId): kept in the call's attachments, written as MoCLuCHt writes it.
     */
    public static JSONObject hEIhrqqe(UUID callId, ArrayList attachments, SharePhoto photo) {
        attachments.add(photo);
        return MoCLuCHt(photo);
    }
}
