/*
 * A map holding a url and the fixed context error text, two entries in all, without the track url.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserNoContextUrlParams extends HashMap<String, Object> {
    /**
     * The error text is fixed. apiBridge is not read.
     */
    public BrowserNoContextUrlParams(ApiBridge apiBridge, String url) {
        put("url", url);
        put("error", "application context invalid");
    }
}
