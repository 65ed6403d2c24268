/*
 * Status listener that forwards each status event's data to LogDispatcher, flagged real-time or
 * not, after telling the listener manager once, by a URI query, that status logging began.
 */
package com.weldeza.ads;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.IListenerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class LogStatusListener extends LogListener {
    public boolean realTime = true;
    public AtomicBoolean started = new AtomicBoolean(false);

    public LogStatusListener(boolean z) {
        this.realTime = z;
    }

    @Override
    public void onEvent(@NonNull LogEvent event) {
        LogEvents.StatusEvent statusEvent = (LogEvents.StatusEvent) event;
        // The first event starts logging lazily; start() sets the flag even when no context or
        // manager exists or the call throws, so the check below then passes.
        if (!this.started.get()) {
            start();
        }
        if (this.started.get()) {
            LogDispatcher.sendStatus(statusEvent.getData(), this.realTime);
        }
    }

    // Notifies the listener manager only once that status logging has started.
    @Override
    public void start() {
        // getAndSet lets only the first caller, across threads, build the query; with realTime
        // true the query reads ?isRealTime=true.
        if (!this.started.getAndSet(true)) {
            boolean z = this.realTime;
            if (AppContextHolder.getContext() != null) {
                try {
                    IListenerManager manager = LogDispatcher.getListenerManager();
                    if (manager != null) {
                        String str = "?isRealTime=" + z;
                        manager.getType(Uri.parse(LogDispatcher.getUriPrefix() + "logStatusStart" + str));
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void stop() {
    }
}
