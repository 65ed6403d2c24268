/*
 * A two-entry reply map of type 1 and the JSONArray the caller passed; the array is stored by
 * reference, so later changes to it show in the reply.
 */
package app.bridge;

import com.app.walk.core.util.OpenStateStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * The reply fields of the open-page state query: type 1 and the pages opened in the current period.
 */
public class OpenPageStateData extends HashMap<String, Object> {
    public OpenPageStateData(OpenStateStore store, ArrayList<String> openedPages, JSONArray pageArray) {
        put("type", 1);
        put("pages", pageArray);
    }
}
