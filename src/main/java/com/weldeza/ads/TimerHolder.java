/*
 * Holds a callback together with a ScheduledExecutorService and a last-time value. Neither is set
 * here: the executor starts as null and the time as 0.
 */
package com.weldeza.ads;

import java.util.concurrent.ScheduledExecutorService;

public class TimerHolder {
    public com.bytedance.sdk.openadsdk.j.g callback;

    public ScheduledExecutorService executor = null;
    public long lastTime = 0;

    public TimerHolder(com.bytedance.sdk.openadsdk.j.g callback) {
        this.callback = callback;
    }

}
