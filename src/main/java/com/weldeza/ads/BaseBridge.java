/*
 * Base for named message modules: a registry attaches its sender, routes each addressed message to
 * onMessage, and calls the optional lifecycle hooks start, handleIntent and release.
 */
package com.weldeza.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A module of the task SDK: known by its name, it takes the messages addressed to it and, once attached, sends its
 * own through the registry's sender.
 */
public abstract class BaseBridge {

    // The sender this module was attached to; held weakly so the module does not keep the registry alive.
    public WeakReference<MessageSender> senderRef;

    public abstract String getName();

    public abstract void onMessage(JsMessage msg);

    /**
     * Attaches the module to the registry's sender.
     */
    public void attach(MessageSender sender) {
        // Each attach replaces the earlier reference; before the first, senderRef is null, and
        // afterwards get() can return null once the sender is collected.
        senderRef = new WeakReference<>(sender);
    }

    /**
     * Lets the module look at the intent an activity was started with (a push or deep-link launch); modules that
     * take nothing from it leave it alone.
     */
    public void handleIntent(Activity activity) {
    }

    /**
     * Starts the module once the SDK's init has reported its status; nothing by default.
     */
    public void start() {
    }

    /**
     * Frees what the module holds; nothing by default.
     */
    public void release() {
    }
}
