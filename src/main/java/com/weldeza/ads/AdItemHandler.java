/*
 * Adds no behavior of its own: the constructor passes the options to BaseTaskHandler, which does
 * all the handling.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 16, an AdItem (ContinuousClickRequest's other modes): the outcome goes to the callback its options name, as BaseTaskHandler hands it on.
 */
public class AdItemHandler extends BaseTaskHandler {

    public AdItemHandler(RequestOptions options) {
        super(options);
    }
}
