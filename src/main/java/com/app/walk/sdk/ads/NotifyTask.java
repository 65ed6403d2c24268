/*
 * Wraps one DispatchTask, built for the AdMessage at construction; every run delegates to that
 * same instance rather than a new one.
 */
package com.app.walk.sdk.ads;

import com.app.walk.runtime.task.DispatchTask;

import core.web.message.AdMessage;

/**
 * Serves the first image queued in AdMessage (AdMessage.addListener runs it on the worker executor): DispatchTask's
 * kind for the registry takes it from the disk cache, or downloads and saves it, and tells the entry's listeners.
 */
public final class NotifyTask implements Runnable {
    public final DispatchTask task;

    public NotifyTask(AdMessage owner) {
        this.task = new DispatchTask(owner);
    }

    @Override
    public void run() {
        task.run();
    }
}
