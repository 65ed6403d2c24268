/*
 * Runnable that builds a value from the stored context and passes it to the stored service,
 * printing and swallowing any exception so the running thread carries on.
 */
package com.weldeza.ads;

import android.content.Context;

public final class ServiceInitTask implements Runnable {

    public com.ironsource.sdk.service.d service;

    public Context context;

    public ServiceInitTask(com.ironsource.sdk.service.d service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            service.a(com.ironsource.sdk.service.b.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
