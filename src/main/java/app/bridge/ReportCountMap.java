/*
 * Map of type 3 that carries the given count under "cnt".
 */
package app.bridge;

import java.util.HashMap;

public class ReportCountMap extends HashMap<String, Object> {
    public ReportCountMap(ErrorCallbackSender sender, int count) {
        put("type", 3);
        put("cnt", count);
    }
}
