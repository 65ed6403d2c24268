package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the wallet query (TaskDispatcher5, mode 2): the user and the common fields.
 */
public class GoldsRequest extends BaseRequest2 {
    public final int mode;

    public GoldsRequest(int mode) {
        this.mode = mode;
    }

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
