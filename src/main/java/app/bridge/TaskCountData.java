/*
 * A two-entry reply map holding type 3 and the count under the short key cnt.
 */
package app.bridge;

import java.util.HashMap;

/**
 * The reply fields of the channel task count: type 3 and the count, as ErrorCallbackSender's error reply has them.
 */
public class TaskCountData extends HashMap<String, Object> {
    public TaskCountData(ErrorCallbackSender sender, int count) {
        put("type", 3);
        put("cnt", count);
    }
}
