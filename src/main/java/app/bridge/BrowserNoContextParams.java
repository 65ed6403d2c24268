/*
 * A three-entry map that pairs a url and a track url with a fixed error text; null arguments are
 * stored as null.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserNoContextParams extends HashMap<String, Object> {
    /**
     * The error text is fixed. apiBridge is not read.
     */
    public BrowserNoContextParams(ApiBridge apiBridge, String url, String trackUrl) {
        put("url", url);
        put("trackUrl", trackUrl);
        put("error", "application context invalid");
    }
}
