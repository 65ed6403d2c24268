/*
 * build turns the (channel, taskId) pairs into a JSON array, adds the uid from ConfigManager, lets
 * addCommonParams extend the object, and returns its text.
 */
package com.weldeza.ads;

import androidx.core.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The body of the pending stage report (request type 4): the tasks, each as its channel and task id, with the user.
 */
public class StageListPayload extends BaseRequest2 {
    public final List<Pair<String, String>> stages;

    public StageListPayload(List<Pair<String, String>> stages) {
        this.stages = stages;
    }

    @Override
    public String build() {
        try {
            // For example, the pair ("ch1", "t9") becomes {"channel":"ch1","taskId":"t9"}. Under
            // org.json a null channel or task id leaves that key out.
            JSONArray list = new JSONArray();
            for (Pair<String, String> stage : stages) {
                JSONObject item = new JSONObject();
                item.put("channel", stage.first);
                item.put("taskId", stage.second);
                list.put(item);
            }
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            json.put("stages", list);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
