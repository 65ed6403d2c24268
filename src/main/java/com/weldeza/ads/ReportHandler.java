/*
 * Adds nothing to BaseTaskHandler; it only gives type-7 answers their own class, passing the
 * options straight through.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 7, a report with no reply body (ContinuousClickRequest, mode 2): the outcome goes to the callback its options name, as BaseTaskHandler hands it on.
 */
public class ReportHandler extends BaseTaskHandler {

    public ReportHandler(RequestOptions options) {
        super(options);
    }
}
