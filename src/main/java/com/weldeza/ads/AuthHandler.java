/*
 * Adds nothing to BaseTaskHandler; it only passes its options to the base constructor.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 12, an AuthInfo (ContinuousClickRequest, mode 1): the outcome goes to the callback its options name, as BaseTaskHandler hands it on.
 */
public class AuthHandler extends BaseTaskHandler {

    public AuthHandler(RequestOptions options) {
        super(options);
    }
}
