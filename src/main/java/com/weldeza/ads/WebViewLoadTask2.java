/*
 * Builds an ad view for a pending request and hands it to the listener. Before using the view, it
 * checks under the owner's lock that the request is still pending.
 */
package com.weldeza.ads;

import android.content.Context;

import com.adcolony.sdk.e9q9gT;
import com.adcolony.sdk.kVPnpK;

public class WebViewLoadTask2 implements Runnable {

    public final e9q9gT owner;

    public final Context context;

    public final AdRequest request;

    public final AdViewListener listener;

    public final String key;

    public WebViewLoadTask2(e9q9gT owner, Context context, AdRequest request, AdViewListener listener, String key) {
        this.owner = owner;
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        kVPnpK m = null;
        try {
            m = new kVPnpK(this.context, this.request, this.listener);
        } catch (RuntimeException e) {
            AdLogger.log(0, 0, "" + e.toString(), true);
        }
        // Removing the key decides the outcome: if the key is already gone the view is dropped, if
        // creation failed the owner gets the listener, and otherwise the view is stored under the
        // key.
        synchronized (this.owner.g8uRjFWg) {
            if (this.owner.QoW0FpMa.remove(this.key) == null) {
                return;
            } else if (m == null) {
                this.owner.MoCLuCHt(this.listener);
                return;
            } else {
                this.owner.QmHjeejl.put(this.key, m);
            }
        }
        m.setOmidManager(this.listener.omidManager);
        AdWebView x = m.getWebView();
        if (!(m.IROcozRe == null || x == null)) {
            x.startOmidSession();
        }
        // The OMID manager is cleared from the listener once it has been passed to the view, so it
        // is handed over only once.
        this.listener.omidManager = null;
        this.listener.onViewCreated(m);
    }
}
