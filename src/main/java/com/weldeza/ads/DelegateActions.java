/*
 * Has no state or methods; it only scopes the empty Callback interface.
 */
package com.weldeza.ads;

/**
 * The delegate activity's actions (TTDelegateActivity); Callback marks what answers them (DelegateActivityCallback).
 */
public final class DelegateActions {
    private DelegateActions() {
    }

    public interface Callback {
    }
}
