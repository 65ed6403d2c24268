/*
 * build puts the current uid into a fresh JSON object, passes it through the inherited
 * addCommonParams and returns its text; a JSONException is printed and yields null, which callers
 * must handle.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the popup calls (ApiRequests.fetchIndexPopUps, fetchExitHold): the user with the common fields.
 */
public class PopupParamsBuilder extends BaseRequest2 {
    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
