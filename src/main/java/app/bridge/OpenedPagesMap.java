/*
 * Reply map of type 1: "opened" is true exactly when the pages list has entries, and "openedPages"
 * carries the given array.
 */
package app.bridge;

import com.app.walk.sdk.common.PageSession;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class OpenedPagesMap extends HashMap<String, Object> {
    public OpenedPagesMap(PageSession session, List pages, JSONArray array) {
        put("type", 1);
        put("opened", !pages.isEmpty());
        put("openedPages", array);
    }
}
