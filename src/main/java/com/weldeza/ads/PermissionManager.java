/*
 * Removes and runs the callback for one permission while holding the registry's lock, so each
 * callback runs at most once.
 */
package com.weldeza.ads;

/**
 * Tells the callback waiting for a permission (PermissionRegistry) that it was granted, and drops it, as the page's
 * grant does in BridgeHandlerMap.
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void broadcastPermissionListener(String permission, Object extra) {
        PermissionRegistry registry = PermissionRegistry.getInstance();
        registry.lock.lock();
        try {
            // remove both fetches and drops the entry, so a second broadcast for the same
            // permission finds nothing; extra is not read.
            PermissionCallback callback = registry.callbacks.remove(permission);
            if (callback != null) {
                callback.onResult(permission);
            }
        } finally {
            registry.lock.unlock();
        }
    }
}
