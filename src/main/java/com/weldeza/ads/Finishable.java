/*
 * A single call that tells the implementer to stop.
 */
package com.weldeza.ads;

/**
 * Something that runs until it is told to finish (AnimatorGroup, which stops all the effects of a view).
 */
public interface Finishable {
    void finish();
}
