/*
 * Runs as a named task that registers an app-open request's listener with a remote listener
 * manager under the request's placement id. The manager is the binder proxy built from service 7
 * of the shared ListenerRegistry instance; nothing is registered when the request has no listener
 * or the proxy is null.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.RemoteException;

import com.app.walk.sdk.common.NamedTask;
import com.bytedance.sdk.openadsdk.IListenerManager;

public class AppOpenRequestTask extends NamedTask {

    public final AppOpenRequest appOpenRequest;

    public AppOpenRequestTask(AppOpenRequest appOpenRequest, String name) {
        super(name);
        this.appOpenRequest = appOpenRequest;
    }

    @Override
    public void run() {
        AppOpenRequest request = appOpenRequest;
        Context context = request.context;
        ListenerRegistry provider = ListenerRegistry.instance;

        if (request.listener != null) {
            IListenerManager listenerMgr = IListenerManager.Stub.asInterface(provider.getService(7));
            if (listenerMgr != null) {
                try {
                    AppOpenListenerStub aol = new AppOpenListenerStub(appOpenRequest.listener);
                    listenerMgr.registerAppOpenAdListener(appOpenRequest.placementId, aol);
                    // The field is cleared only after the remote call returns, so a
                    // RemoteException leaves the listener set and a later run of this task would
                    // try to register it again.
                    appOpenRequest.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
