/*
 * Builds two remark maps from a bridge's page name and the current wall-clock time in
 * milliseconds; the deferred variant adds later=true, so a reader can tell a put-off impression
 * from an immediate one.
 */
package app.bridge;

import java.util.HashMap;

/**
 * Remarks of a page's impression events: the page and when the impression happened.
 */
public class ImpressionRemarks {

    /**
     * An impression reported as the page was attached.
     */
    public static class TimeRemarksMap extends HashMap<String, Object> {
        public TimeRemarksMap(WebViewBridge bridge) {
            put("page", bridge.pageName);
            // The time is taken when the map is built, not when it is read.
            put("time", System.currentTimeMillis());
        }
    }

    /**
     * An impression put off until the page is shown (the page was attached while preloading).
     */
    public static class TimeRemarksAltMap extends HashMap<String, Object> {
        public TimeRemarksAltMap(WebViewBridge bridge) {
            put("page", bridge.pageName);
            put("time", System.currentTimeMillis());
            put("later", true);
        }
    }
}
