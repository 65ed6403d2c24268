/*
 * Fixes both AdRequester type parameters to Object and passes the callback classes unchanged to
 * the parent constructor.
 */
package com.weldeza.ads;

import com.fyber.requesters.Callback;

/**
 * The AdRequester an offerwall request is made with (RequestBuilder3), for the callback types it is given.
 */
public class TypedAdRequester extends AdRequester<Object, Object> {

    @SafeVarargs
    public TypedAdRequester(Class<? extends Callback>... callbacks) {
        super(callbacks);
    }
}
