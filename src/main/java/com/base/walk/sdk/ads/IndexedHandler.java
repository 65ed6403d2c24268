/*
 * An immutable pair of an untyped owner reference and an int index, both fixed at construction.
 */
package com.base.walk.sdk.ads;

/**
 * One of RewardTaskBroadcaster's handlers of task requests: the handler map it belongs to and its place there.
 */
public class IndexedHandler {
    public final Object owner;
    public final int index;

    public IndexedHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
