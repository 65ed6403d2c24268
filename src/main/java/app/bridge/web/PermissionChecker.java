/*
 * A lazily created singleton that answers permission checks by looking up PluginRegistry's static
 * handler table.
 */
package app.bridge.web;

import android.content.Context;

import app.bridge.PluginRegistry;

/**
 * Whether a special permission is granted, by the request codes of PluginRegistry (2 overlay, 3 usage stats).
 */
public class PermissionChecker {
    private static PermissionChecker instance;

    public static synchronized PermissionChecker getInstance() {
        if (instance == null) {
            instance = new PermissionChecker();
        }
        return instance;
    }

    /**
     * A code without a handler counts as not granted. The registry fills its handlers when first created.
     */
    public boolean hasPermission(Context context, int requestCode) {
        // The returned instance is not needed; the call only makes sure the registry's constructor
        // has run and filled the static table before it is read.
        PluginRegistry.getInstance();
        PluginRegistry.Handler2 handler = PluginRegistry.handlers.get(requestCode);
        return handler != null && handler.tryHandle(context);
    }
}
