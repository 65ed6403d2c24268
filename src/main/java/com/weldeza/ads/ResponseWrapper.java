/*
 * Wraps a store of AdResponse sessions; the field is final, so the store never changes.
 */
package com.weldeza.ads;

/**
 * The Twitter kit's session store as its activity listener (LifecycleListener) holds it.
 */
public class ResponseWrapper {
    public final ResponseStore<AdResponse> store;

    public ResponseWrapper(ResponseStore<AdResponse> store) {
        this.store = store;
    }
}
