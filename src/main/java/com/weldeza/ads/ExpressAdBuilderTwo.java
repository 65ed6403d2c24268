/*
 * Adds nothing to BaseTaskHandler; it only passes the request options to the parent constructor.
 */
package com.weldeza.ads;

public class ExpressAdBuilderTwo extends BaseTaskHandler {
    public ExpressAdBuilderTwo(BaseTaskHandler.RequestOptions options) {
        super(options);
    }
}
