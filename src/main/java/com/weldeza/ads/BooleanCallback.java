/*
 * Single-method callback interface that hands a boolean state to its implementer.
 */
package com.weldeza.ads;

public interface BooleanCallback {
    void onStateChanged(boolean state);
}
