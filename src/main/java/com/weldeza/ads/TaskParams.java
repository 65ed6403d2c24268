/*
 * Builds the JSON body from the current uid and the public fields, then adds the common
 * parameters. The fields are read when build is called, so they must be set before it.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a task report (TaskDispatcher5: 0 the listen report, 2 the daily mission, 3 the click push): the user,
 * the app and task it is about, and the request's extra text. Every mode builds the same body.
 */
public class TaskParams extends BaseRequest2 {
    public final int mode;
    public String appId;
    public String taskId;
    public String packageName;
    public String extra;

    public TaskParams(int mode) {
        this.mode = mode;
    }

    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            // org.json drops a key whose value is null, so unset fields are left out of the body
            // rather than sent as null.
            json.put("appId", appId);
            json.put("taskId", taskId);
            json.put("packageName", packageName);
            json.put("extra", extra);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            // On failure the stack trace is printed and null is returned instead of a body, so
            // callers must handle a missing body.
            e.printStackTrace();
            return null;
        }
    }
}
