/*
 * Runnable that records the current wall-clock time in milliseconds under "ts" in a new JSON
 * object. That object is then stored under eventName in the reporter's root.
 */
package com.weldeza.ads;

import org.json.JSONObject;

public class TimestampReporter implements Runnable {

    public final EndcardCallback2 reporter;
    public final String eventName;

    /**
     * 创建一个上报当前时间戳的任务。
     *
     * @param reporter 要上报的上报器。
     * @param eventType 事件名，作为时间戳数据的键。
     */
    public TimestampReporter(EndcardCallback2 reporter, String eventType) {
        this.reporter = reporter;
        this.eventName = eventType;
    }

    @Override
    public void run() {
        long eventTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        reporter.putLong(json, "ts", eventTime, true);
        reporter.putObject(reporter.root, eventName, json, true);
    }
}
