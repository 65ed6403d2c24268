// Stand-in for the adjoe SDK, which can't be had here. Thrown by calls made before the SDK is initialised.
package io.adjoe.sdk;

public class AdjoeNotInitializedException extends Exception {
    public AdjoeNotInitializedException(String message) {
        super(message);
    }
}
