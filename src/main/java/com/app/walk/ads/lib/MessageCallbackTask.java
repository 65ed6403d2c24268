/*
 * Carries a listener, a registry item and a message into a Runnable; run hands the item and the
 * message's version to the listener.
 */
package com.app.walk.ads.lib;

import app.ads.AdMessage;

import com.app.walk.sdk.ads.AdStateListener;
import com.weldeza.ads.RegistryItem;

/**
 * Tells one listener what the ad router answered for a task's ad (TaskDispatcher's ResultListener): the answer's
 * status code as the task's ad state. Queued on the background executor.
 */
public class MessageCallbackTask implements Runnable {
    public final AdStateListener listener;
    public final RegistryItem item;
    public final AdMessage message;

    public MessageCallbackTask(AdStateListener listener, RegistryItem item, AdMessage message) {
        this.listener = listener;
        this.item = item;
        this.message = message;
    }

    @Override
    public void run() {
        // Nothing happens when the listener or message is null; the item is passed on as it is,
        // even when null.
        if (listener != null && message != null) {
            listener.onAdState(item, message.version);
        }
    }
}
