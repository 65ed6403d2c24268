/*
 * A three-entry map of both urls and a fixed error text; it does not record which of the two urls
 * was empty.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserTrackInvalidParams extends HashMap<String, Object> {
    /**
     * Either url or trackUrl is empty; both are stored as given. apiBridge is not read.
     */
    public BrowserTrackInvalidParams(ApiBridge apiBridge, String url, String trackUrl) {
        put("url", url);
        put("trackUrl", trackUrl);
        put("error", "url or track url invalid");
    }
}
