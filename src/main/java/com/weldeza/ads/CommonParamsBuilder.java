/*
 * Builds a JSON body holding the current uid plus whatever addCommonParams adds, and returns it as
 * text.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the plain user calls (ApiRequests.fetchCpInterface, fetchUnreadMessages): the user with the common fields.
 */
public class CommonParamsBuilder extends BaseRequest2 {
    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON failure the body is null rather than partial.
            return null;
        }
    }
}
