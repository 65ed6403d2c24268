/*
 * When run, wraps the session's full-video listener in a proxy and registers it under the
 * session's listener id with a remote listener manager taken from ListenerRegistry, and any other
 * ad type does nothing.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.RemoteException;

import com.app.walk.sdk.common.NamedTask;
import com.bytedance.sdk.openadsdk.IListenerManager;

public class FullVideoListenerTask extends NamedTask {
    public final AdSessionData session;
    public final int adType;

    public FullVideoListenerTask(AdSessionData session,String name, int adType) {
        super(name);
        this.session = session;
        this.adType = adType;
    }


    @Override
    public void run() {
        Context context = session.context;

        ListenerRegistry listeners = ListenerRegistry.instance;
        // type 1 is the full-screen video listener
        if (adType == 1 && session.fullVideoListener != null) {
            FullVideoListenerProxy listener = new FullVideoListenerProxy(session.fullVideoListener);
            // asInterface yields null when no binder is available, in which case registration is
            // skipped.
            IListenerManager mgr = IListenerManager.Stub.asInterface(listeners.getService(1));
            if (mgr != null) {
                try {
                    mgr.registerFullVideoListener(session.listenerId, listener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
