/*
 * Stores the url and a fixed context error text. The opener argument is not stored.
 */
package app.bridge;

import java.util.HashMap;

public class ContextErrorMap extends HashMap<String, Object> {
    public ContextErrorMap(UrlOpener opener, String url) {
        put("url", url);
        put("error", "application context invalid");
    }
}
