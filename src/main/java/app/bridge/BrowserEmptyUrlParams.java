/*
 * A two-entry map of a url and an error text, filled once by its constructor and usable wherever a
 * plain Map is expected.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserEmptyUrlParams extends HashMap<String, Object> {
    /**
     * The url is stored as given; the error text is fixed. apiBridge is not read.
     */
    public BrowserEmptyUrlParams(ApiBridge apiBridge, String url) {
        put("url", url);
        put("error", "url invalid");
    }
}
