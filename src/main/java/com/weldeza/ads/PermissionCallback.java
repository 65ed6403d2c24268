/*
 * One callback, given the name of the permission it was waiting for.
 */
package com.weldeza.ads;

/**
 * Waits for a page's answer about one permission (BridgeHandlerMap's em.grant_permission).
 */
public interface PermissionCallback {
    void onResult(String permission);
}
