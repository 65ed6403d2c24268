// Stand-in for the adjoe SDK's offerwall listener, which can't be had here.
package io.adjoe.sdk;

public interface AdjoeOfferwallListener {
    void onOfferwallOpened(String type);

    void onOfferwallClosed(String type);
}
