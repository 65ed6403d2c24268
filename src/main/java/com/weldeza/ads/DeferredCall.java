/*
 * Runnable that stores three arguments at construction and, when run, passes them to
 * target.onStateChanged, so the call can be posted to another thread or delayed.
 */
package com.weldeza.ads;

public class DeferredCall implements Runnable {

    public final DownloadListener2 target;
    public final boolean enabled;
    public final int mode;
    public final int count;

    public DeferredCall(DownloadListener2 target, boolean enabled, int mode, int count) {
        this.target = target;
        this.enabled = enabled;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public void run() {
        target.onStateChanged(enabled, mode, count);
    }
}
