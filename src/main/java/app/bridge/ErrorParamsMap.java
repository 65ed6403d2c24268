/*
 * Builds error parameters from the given url and remarks plus the fixed error text "application
 * context invalid".
 */
package app.bridge;

import java.util.HashMap;

public class ErrorParamsMap extends HashMap<String, Object> {
    public ErrorParamsMap(ApiBridge apiBridge, String url, String remarks) {
        put("url", url);
        put("remarks", remarks);
        put("error", "application context invalid");
    }
}
