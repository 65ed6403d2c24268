/*
 * Callers set the public fields before build, which reads the install id at call time and returns
 * the text of the inherited wrapBody result.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the task SDK's register request (api 31, RegisterStateHandler): the install's id, the plate the last
 * register answer gave (OwPlateHelper), the channel JSON read from the APK's signing block, and why the register
 * started (cause), with the fields every body carries.
 */
public class RegisterRequest extends BaseRequest {
    public String plate;
    public String channelInfo;
    public int cause;

    public RegisterRequest(int kind) {
    }

    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("sid", DeviceInfo.getInstance().installId());
            // JSONObject.put with a null value removes the key, so a null plate or channelInfo is
            // left out of the body.
            json.put("plate", plate);
            json.put("channelInfo", channelInfo);
            json.put("cause", cause);
            return wrapBody(json).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
