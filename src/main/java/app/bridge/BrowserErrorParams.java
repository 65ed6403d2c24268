/*
 * A map of a url and an exception's message; the error value is null when the exception carries no
 * message.
 */
package app.bridge;

import java.util.HashMap;

public class BrowserErrorParams extends HashMap<String, Object> {
    /**
     * The url and the message of the exception opening it threw. apiBridge is not read.
     */
    public BrowserErrorParams(ApiBridge apiBridge, String url, Exception e) {
        put("url", url);
        put("error", e.getMessage());
    }
}
