/*
 * Adds nothing to BaseTaskHandler; it only passes the request options to the base constructor.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 5, a ConfigData (ListenerSet, kind 2): the outcome goes to the callback its options
 * name, as BaseTaskHandler hands it on.
 */
public class ConfigDataRequest extends BaseTaskHandler {

    public ConfigDataRequest(RequestOptions options) {
        super(options);
    }
}
