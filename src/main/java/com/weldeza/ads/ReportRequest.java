/*
 * Only passes its options to BaseTaskHandler, giving type-29 answers a class of their own.
 */
package com.weldeza.ads;

/**
 * The task SDK's handler of the answers of request type 29, a ReportResult (ListenerSet, kind 3): the outcome goes to the callback its options
 * name, as BaseTaskHandler hands it on.
 */
public class ReportRequest extends BaseTaskHandler {

    public ReportRequest(RequestOptions options) {
        super(options);
    }
}
