/*
 * A success map with track set to 1 and no error key, which tells it apart from the untracked
 * success map.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserTrackSuccessParams extends HashMap<String, Object> {
    /**
     * The url the browser opened; its track url goes to the tracker. apiBridge is not read.
     */
    public BrowserTrackSuccessParams(ApiBridge apiBridge, String url) {
        put("url", url);
        put("track", 1);
    }
}
