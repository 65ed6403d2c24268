/*
 * Adds nothing to BaseTaskHandler; it only passes the request options to the parent constructor.
 */
package com.weldeza.ads;

public class ExpressAdBuilderOne extends BaseTaskHandler {
    public ExpressAdBuilderOne(BaseTaskHandler.RequestOptions options) {
        super(options);
    }
}
