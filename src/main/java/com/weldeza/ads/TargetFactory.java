/*
 * Each call returns a new ItemList, so no two targets share one.
 */
package com.weldeza.ads;

/**
 * Makes the target of a ListenerSet of kind 8: a list, as the list kinds hold (the code shows no other use of kind 8).
 */
public class TargetFactory {
    public static Object create() {
        return new ItemList();
    }
}
