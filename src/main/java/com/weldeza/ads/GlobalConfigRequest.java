/*
 * Passes the request options unchanged to BaseTaskHandler, which does all the work; the class adds
 * no behaviour of its own.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 20, a GlobalConfig (ListenerSet, kind 1): the outcome goes to the callback its options
 * name, as BaseTaskHandler hands it on.
 */
public class GlobalConfigRequest extends BaseTaskHandler {

    public GlobalConfigRequest(RequestOptions options) {
        super(options);
    }
}
