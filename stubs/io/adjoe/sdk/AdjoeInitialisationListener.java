// Stand-in for the adjoe SDK's initialisation listener, which can't be had here.
package io.adjoe.sdk;

public interface AdjoeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
