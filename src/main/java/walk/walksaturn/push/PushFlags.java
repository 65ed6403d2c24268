/*
 * Holds the process-wide ready flag and a marker interface for push plugins.
 */
package walk.walksaturn.push;

import java.util.concurrent.atomic.AtomicBoolean;

public class PushFlags {
    public static AtomicBoolean ready = new AtomicBoolean(false);
    public static interface PushPlugin {}
}
