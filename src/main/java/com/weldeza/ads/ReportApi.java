/*
 * Plain holders of a report's fields; RequestParams' three public strings stay null until the
 * caller fills them.
 */
package com.weldeza.ads;

/**
 * What the task SDK's report calls carry (TaskDispatcher's type-13 request).
 */
public class ReportApi {

    /**
     * A task's report: the task's link, its code and its description.
     */
    public static class RequestParams {
        public String url;
        public String code;
        public String description;
    }
}
