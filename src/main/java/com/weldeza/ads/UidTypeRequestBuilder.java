/*
 * Builds a request body holding the current uid and the type field, wrapped by wrap. It returns
 * null when AppState reports restricted, when type is zero or negative (0 is the default), or when
 * JSON building fails, so callers must handle null.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class UidTypeRequestBuilder extends BaseRequest2 {
    public int type;

    @Override
    public String build() {
        if (AppState.isRestricted() || type <= 0) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", SessionInfo.getInstance().getUid());
            jsonObject.put("type", type);

            return wrap(jsonObject).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
