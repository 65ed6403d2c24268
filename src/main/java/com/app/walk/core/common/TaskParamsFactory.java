/*
 * Reuses TaskUtils' list conversion by wrapping one item in a list; element 0 of the result is
 * that item's JSON.
 */
package com.app.walk.core.common;

import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.TaskUtils;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The parameters an ad request's report carries about its task: the task as the web page gets it (TaskUtils).
 */
public final class TaskParamsFactory {
    private TaskParamsFactory() {
    }

    public static JSONObject create(RegistryItem item) {
        JSONObject params = TaskUtils.tasksToJson(Collections.singletonList(item)).optJSONObject(0);
        // An empty object when element 0 is missing or not a JSON object, so callers never get
        // null.
        return params != null ? params : new JSONObject();
    }
}
