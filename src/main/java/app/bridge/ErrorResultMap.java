/*
 * Builds an error result with type fixed at 2, the count under "cnt" and the error text. The
 * source argument is not stored.
 */
package app.bridge;

import com.weldeza.ads.ResultSource;

import java.util.HashMap;

public class ErrorResultMap extends HashMap<String, Object> {
    public ErrorResultMap(ResultSource source, int count, String error) {
        put("type", 2);
        put("cnt", count);
        put("error", error);
    }
}
