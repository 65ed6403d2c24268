/*
 * Maps request codes to permission handlers through a lazily created singleton. dispatch looks up
 * the code's handler and asks it, with the activity as context, whether the permission is granted.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The special-permission handlers, by request code (PermissionRequester asks for 1 notifications, 2 overlay,
 * 3 usage stats). A code checks its permission through tryHandle and asks for it through execute; a code with no
 * handler counts as not granted and asks for nothing.
 */
public class PluginRegistry {

    /** Checks and asks for one special permission. */
    public interface Handler2 {
        /** Whether the permission is granted. */
        boolean tryHandle(Context context, String... keys);

        /** Asks the user for the permission (a dialog or the settings screen). */
        void execute(Context context, String... keys);
    }

    /**
     * The map is static but is filled only when the first instance is constructed, so reading it
     * before getInstance finds it empty; PermissionChecker calls getInstance first to fill it.
     */
    public static final Map<Integer, Handler2> handlers = new HashMap<>();

    private static PluginRegistry instance;

    private PluginRegistry() {
        // Only code 3 gets a handler here, so codes 1 and 2 find none and count as not granted.
        handlers.put(3, new UsageAccessPermission());
    }

    public static synchronized PluginRegistry getInstance() {
        if (instance == null) {
            instance = new PluginRegistry();
        }
        return instance;
    }

    /** Whether the permission of the request code is granted; false for a code without a handler. */
    public boolean dispatch(Activity activity, int requestCode) {
        Handler2 handler = handlers.get(requestCode);
        // tryHandle receives no keys, which arrives as an empty varargs array.
        return handler != null && handler.tryHandle(activity);
    }
}
