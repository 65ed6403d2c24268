// Stand-in for the adjoe SDK's exception, which can't be had here: what its calls throw when they can't be done
// (e.g. before the SDK is initialised).
package io.adjoe.sdk;

public class AdjoeException extends Exception {
    public AdjoeException(String message) {
        super(message);
    }

    public AdjoeException(String message, Throwable cause) {
        super(message, cause);
    }
}
