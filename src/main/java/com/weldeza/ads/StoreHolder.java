/*
 * Holds a store's kind as an int that is set once by the constructor.
 */
package com.weldeza.ads;

/**
 * The ad module's session store, made on first use (AdManager.getSessionStore), identified by its kind.
 */
public class StoreHolder {
    public final int kind;

    public StoreHolder(int kind) {
        this.kind = kind;
    }
}
