/*
 * Has nothing but a private constructor and the empty Callback interface it scopes.
 */
package com.weldeza.ads;

/**
 * Helpers of the delegate activity (TTDelegateActivity); Callback marks what keeps a reference to it
 * (DelegateActivityRef).
 */
public final class DelegateHelper {
    private DelegateHelper() {
    }

    public interface Callback {
    }
}
