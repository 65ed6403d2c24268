/*
 * Copies the closeable flag, size and remarks of parsed PageOptions into a string-keyed map.
 */
package app.bridge;

import java.util.HashMap;

public class PageInfoMap extends HashMap<String, Object> {
    public PageInfoMap(ApiBridge apiBridge, ApiBridge.PageOptions options) {
        put("closeable", options.closeable);
        put("size", options.size);
        put("remarks", options.remarks);
    }
}
