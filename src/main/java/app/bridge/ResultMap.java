/*
 * Result map of type 1 that pairs a JSON data object with an error string; HashMap accepts null
 * for either value.
 */
package app.bridge;

import com.app.walk.sdk.common.PageRef;

import java.util.HashMap;

import org.json.JSONObject;

public class ResultMap extends HashMap<String, Object> {
    public ResultMap(PageRef page, JSONObject data, String error) {
        put("type", 1);
        put("data", data);
        put("error", error);
    }
}
