/*
 * Builds a request body of the form {"uid": value} from ConfigManager's uid. It passes the object
 * through wrapPayload and returns its string form. It returns null when the uid is null or empty,
 * or when building the JSON fails.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UidPayloadBuilder extends BaseRequest2 {
    public final int type;

    public UidPayloadBuilder(int type) {
        this.type = type;
    }


    @Override
    public String build() {
        // Type 0 and every other type go through the same uid check and payload steps.
        switch (type) {
            case 0:
                if (!TextUtils.isEmpty(ConfigManager.getInstance().getUid())) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("uid", ConfigManager.getInstance().getUid());
                        return wrapPayload(jSONObject).toString();

                    } catch (JSONException e) {
                        // The JSONException is printed and swallowed, so the caller receives null.
                        e.printStackTrace();
                    }
                }
                return null;
        }
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getUid())) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("uid", ConfigManager.getInstance().getUid());
                return wrapPayload(jSONObject).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
