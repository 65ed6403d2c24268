// Stand-in for the Pangle SDK's listener-manager interface (its multi-process listener service), which can't be had
// here: a binder interface that hands a dialog's result to the listeners of other processes, registers an ad's
// listener binder (app-open and full-screen video ads) for another process to reach, and answers getType for the
// URI of one of its operations (the senders of ad events and status logs start and send through it), and drops the
// dislike-closed listener registered under an ad's tag.
package com.bytedance.sdk.openadsdk;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IListenerManager extends IInterface {

    /** Tells the listeners waiting on dialog {@code taskId} which action ended it (1 confirm, 2 cancel, 3 dismiss). */
    void broadcastDialogListener(String taskId, int actionType) throws RemoteException;

    void registerAppOpenAdListener(String placementId, IBinder listener) throws RemoteException;

    void registerFullVideoListener(String listenerId, IBinder listener) throws RemoteException;

    String getType(Uri uri) throws RemoteException;

    void unregisterDislikeClosedListener(String tag) throws RemoteException;

    /** The service side: the binder a listener manager is handed out as. */
    abstract class Stub extends Binder implements IListenerManager {
        public static final String DESCRIPTOR = "com.bytedance.sdk.openadsdk.IListenerManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The manager behind a binder: null for no binder or a binder that isn't a listener manager. */
        public static IListenerManager asInterface(IBinder binder) {
            // Unlike AIDL-generated code, which wraps another process's binder in a proxy, this
            // gives null for it, and with no onTransact Stub answers no calls from other
            // processes.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IListenerManager ? (IListenerManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
