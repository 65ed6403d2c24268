/*
 * Only a namespace for the one-method OnDislikeClosedListener; the class holds no state.
 */
package com.weldeza.ads;

/**
 * The dislike list's helpers: the listener told when the user closes an ad through it (DislikeClosedListener).
 */
public class DislikeHelper {

    public interface OnDislikeClosedListener {
        void onClosed();
    }
}
