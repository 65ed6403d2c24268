/*
 * JavaScript bridge that forwards method names to a target held only weakly, so the bridge does
 * not keep that target alive.
 */
package com.weldeza.ads;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

public class WeakJsBridge {
    public WeakReference<WebCallbackTarget> targetRef;

    public WeakJsBridge(WebCallbackTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    @JavascriptInterface
    public void invokeMethod(String methodName) {
        // Once the target has been collected, calls from the page are silently dropped.
        if (targetRef != null && targetRef.get() != null) {
            targetRef.get().invokeMethod(methodName);
        }
    }
}
