/*
 * Runnable that broadcasts its stored permission to PermissionManager's listeners with a null
 * second argument, swallowing any Throwable.
 */
package com.weldeza.ads;

public final class BroadcastPermissionTask implements Runnable {

    public final String permission;

    public BroadcastPermissionTask(String s) {
        this.permission = s;
    }

    @Override
    public void run() {
        try {
            PermissionManager.getInstance().broadcastPermissionListener(permission, null);
        } catch (Throwable t) {
        }
    }
}
