/*
 * Builds the invitation request body as JSON text: the uid from ConfigManager plus the public
 * fields, then the common parameters from addCommonParams.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the invitation bind (TaskDispatcher5, mode 1): the user and the invitation's count, name (the inviter's
 * code) and description, with the request's extra text.
 */
public class InvitationParams extends BaseRequest2 {
    public final int mode;
    public int count;
    public String name;
    public String description;
    public String extra;

    public InvitationParams(int mode) {
        this.mode = mode;
    }

    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            // count is an int, so an unset count is sent as 0.
            json.put("count", count);
            // Android's JSONObject drops a key that is put with null, so an unset name,
            // description or extra is left out of the body rather than sent as null.
            json.put("name", name);
            json.put("description", description);
            json.put("extra", extra);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Callers get null instead of a body when a put fails.
            return null;
        }
    }
}
