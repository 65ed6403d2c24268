/*
 * Holds only the callback given at construction; the field is final, and since the constructor
 * does not check it, it may be null.
 */
package com.weldeza.ads;

import io.adjoe.sdk.AdjoeUsageManagerCallback;

/**
 * A request for adjoe's usage permission: the callback is told whether the permission's state was saved.
 */
public class UsagePermissionRequest {
    public final AdjoeUsageManagerCallback callback;

    public UsagePermissionRequest(AdjoeUsageManagerCallback callback) {
        this.callback = callback;
    }
}
