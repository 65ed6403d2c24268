/*
 * Runs as a task that looks up an advertising-ID pair for a context and passes it to a listener as
 * "gaid" and "lat" values, then clears a flag on that listener. Any exception during the lookup is
 * swallowed, so the flag reset still runs.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

public final class AdvertisingIdFetcher implements Runnable {

    public com.ironsource.environment.c.a_2 listener;
    public Context context;

    public AdvertisingIdFetcher(com.ironsource.environment.c.a_2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            com.ironsource.environment.c.a_2 target = this.listener;
            Context appContext = this.context;
            if (appContext != null) {
                String[] idInfo = com.ironsource.environment.h.C(appContext);
                // Only a two-element result is used: index 0 is the ID and index 1 is parsed as a
                // Boolean, so any text other than "true" (ignoring case) gives false.
                if (idInfo != null && idInfo.length == 2) {
                    String str = idInfo[0];
                    Boolean limitTracking = Boolean.valueOf(idInfo[1]);
                    // An empty or null ID sends neither value, not even the tracking flag.
                    if (!TextUtils.isEmpty(str)) {
                        target.a("gaid", str);
                        target.a("lat", limitTracking);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        this.listener.hEIhrqqe.set(false);
    }
}
