// Stand-in for the Pangle SDK's dislike-closed listener binder interface (AIDL), which can't be had here: called
// members only. A listener of another process is told that the user closed the ad through the dislike list.
package com.bytedance.sdk.openadsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDislikeClosedListener extends IInterface {

    void onItemClickClosed() throws RemoteException;

    /** The listener side: the binder a dislike-closed listener is handed out as. */
    abstract class Stub extends Binder implements IDislikeClosedListener {
        public static final String DESCRIPTOR = "com.bytedance.sdk.openadsdk.IDislikeClosedListener";

        /**
         * Unlike AIDL-generated stubs, this has no onTransact, so calls from other processes
         * aren't dispatched.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
