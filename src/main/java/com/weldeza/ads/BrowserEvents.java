/*
 * Holds the shared state of a web bridge: the host web view, the page and ad it serves, and flags
 * kept as AtomicBooleans because several threads set and read them. It also keeps a weak reference
 * to the app's message listener and two openers, one for links and one for store pages. setHost
 * must come first, because it stores the view and exposes this object to the page's JavaScript.
 * The host then calls dispatchPageFinished, which runs onAttached. Here postMessage and onAttached
 * do nothing, so subclasses decide how to act on them.
 */
package com.weldeza.ads;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Base of the JavaScript bridges that the SDK's web views carry.
 */
public abstract class BrowserEvents {

    /**
     * Receives the messages a page posts for the app (action and its data).
     */
    public interface MessageListener {
        void onReceiveMessage(String action, JSONObject data);
    }

    // The web view this bridge is attached to
    public InterceptWebView view;

    // The name of the page the bridge serves
    public String pageName;

    // The ad position the page shows, if any
    public AdInfo2 adInfo;

    // The impression waits to be reported until the page is attached and shown
    public final AtomicBoolean impressionPending = new AtomicBoolean(false);

    // A request result is ready to be answered to the page
    public final AtomicBoolean resultEnabled = new AtomicBoolean(false);

    // Where the page's messages for the app go (set through the host web view's setMessageListener)
    public WeakReference<MessageListener> listenerRef = new WeakReference<>(null);

    // Set when a message for the app arrived while no listener was there to take it
    public final AtomicBoolean messageMissed = new AtomicBoolean(false);

    // The host web view keeps touches blocked while set (BridgeWebView.setForceload)
    public final AtomicBoolean forceLoad = new AtomicBoolean(false);

    // Opens the app links the page asks for (open-browser with a tracking link)
    public final LinkOpener apkHandler = new LinkOpener();

    // Opens the store pages the page asks for
    public final StorePageOpener pageLoader = new StorePageOpener();

    /**
     * Binds the bridge to the web view that carries it: the bridge is added to it as its page's JavaScript interface,
     * as WebBridge does (the interface's name is one of the SDK's hidden strings).
     */
    @SuppressLint("AddJavascriptInterface")
    public void setHost(InterceptWebView host) {
        this.view = host;
        // An injected interface appears in the page's JavaScript only after the page next loads,
        // so this must run before the page is loaded.
        host.addJavascriptInterface(this, CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called by the host web view the first time its page has finished loading.
     */
    public void dispatchPageFinished() {
        // This is the only path to onAttached here; a subclass that overrides this method without
        // calling super skips that hook.
        onAttached();
    }

    /**
     * Whether the page may be sent the event of that name; every event is let through.
     */
    public boolean handleUrl(String name) {
        // Any name is accepted, including null.
        return true;
    }

    /**
     * Called once the bridge's web view is attached to its page.
     */
    public void onAttached() {
    }

    /**
     * A message the page posts to the bridge.
     */
    public void postMessage(String message) {
    }
}
