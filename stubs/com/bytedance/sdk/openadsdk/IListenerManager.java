// Stand-in for the Pangle SDK's listener-manager interface (its multi-process listener service), which can't be had
// here: a binder interface whose one called member hands a dialog's result to the listeners of other processes.
package com.bytedance.sdk.openadsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IListenerManager extends IInterface {

    /** Tells the listeners waiting on dialog {@code taskId} which action ended it (1 confirm, 2 cancel, 3 dismiss). */
    void broadcastDialogListener(String taskId, int actionType) throws RemoteException;

    /** The service side: the binder a listener manager is handed out as. */
    abstract class Stub extends Binder implements IListenerManager {
        public static final String DESCRIPTOR = "com.bytedance.sdk.openadsdk.IListenerManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The manager behind a binder: null for no binder or a binder that isn't a listener manager. */
        public static IListenerManager asInterface(IBinder binder) {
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
