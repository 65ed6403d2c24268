/*
 * Builds the invite-style request body as JSON text from the current uid, offerId and key, then
 * adds the common parameters.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the invite style call (ApiRequests.fetchInviteStyle): the user, the offer and the task key. Mode 2
 * builds nothing (null) unless all three are set.
 */
public class InviteStyleParamsBuilder extends BaseRequest2 implements Builder {
    public final int mode;
    public String offerId;
    public String key;

    public InviteStyleParamsBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public String build() {
        String uid = ConfigManager.getInstance().getUid();
        // TextUtils.isEmpty treats null and empty alike. With mode 2, offerId set and key empty,
        // the result is null; any other mode builds the body with the missing fields.
        if (mode == 2 && (TextUtils.isEmpty(uid) || TextUtils.isEmpty(offerId) || TextUtils.isEmpty(key))) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            json.put("offerId", offerId);
            // A null field is left out of the JSON by Android's JSONObject, not written as null.
            json.put("key", key);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Null here too, so callers cannot tell a JSON failure from a mode-2 rejection.
            return null;
        }
    }
}
