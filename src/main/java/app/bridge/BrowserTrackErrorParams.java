/*
 * An error map with track set to 1, which tells it apart from the untracked one; e must not be
 * null.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserTrackErrorParams extends HashMap<String, Object> {
    /**
     * The url and the message of the exception opening it threw. apiBridge is not read.
     */
    public BrowserTrackErrorParams(ApiBridge apiBridge, String url, Exception e) {
        put("url", url);
        put("track", 1);
        put("error", e.getMessage());
    }
}
