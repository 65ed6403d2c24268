/*
 * Compares the current time with monitor.lastTime to detect a stalled page. When more than 2000 ms
 * have passed (lastTime 1000 and now 3500 give 2500), it shuts down the monitor's executor. If a
 * callback exists, it also logs, reports PL_sdk_page_stuck through acoggwJu and cancels the
 * callback's timer. A gap of exactly 2000 ms does not trigger.
 */
package com.weldeza.ads;

import java.util.Objects;
import java.util.Timer;

public class PageStuckChecker implements Runnable {
    public final TimerHolder monitor;

    public PageStuckChecker(TimerHolder monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        long elapsed = now - monitor.lastTime;

        if (elapsed > 2000L) {
            monitor.executor.shutdown();
            com.bytedance.sdk.openadsdk.j.g callback = monitor.callback;
            if (callback != null) {
                LogUtil.log("Playable_CrashMonitor", "-- 检测到页面卡顿超过2s  需要上报");
                callback.acoggwJu("PL_sdk_page_stuck", null);
                Timer timer = callback.SHV6Fs4o;
                if (timer != null) {
                    timer.cancel();
                }
            }
            Objects.requireNonNull(monitor);
        }
    }
}
