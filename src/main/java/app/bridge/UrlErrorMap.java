/*
 * Error map that reports the given url together with the fixed message "url invalid".
 */
package app.bridge;

import java.util.HashMap;

public class UrlErrorMap extends HashMap<String, Object> {
    public UrlErrorMap(UrlHandler handler, String url) {
        put("url", url);
        put("error", "url invalid");
    }
}
