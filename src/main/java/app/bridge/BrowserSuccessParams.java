/*
 * A one-entry map holding only the url, with no error key, so it marks an open that succeeded.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserSuccessParams extends HashMap<String, Object> {
    /**
     * The url the browser opened. apiBridge is not read.
     */
    public BrowserSuccessParams(ApiBridge apiBridge, String url) {
        put("url", url);
    }
}
