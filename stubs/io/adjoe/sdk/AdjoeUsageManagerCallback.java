// Stand-in for the adjoe SDK's usage-permission callback, which can't be had here. Called members only.
package io.adjoe.sdk;

public interface AdjoeUsageManagerCallback {
    void onUsagePermissionAccepted();

    void onUsagePermissionError(AdjoeException exception);
}
