/*
 * Binder client contract for the Play Store install referrer service. Proxy2 wraps a remote
 * IBinder and marshals getInstallReferrer into transaction 1 under the service's interface token.
 * It returns the reply Bundle, or null when the service reports none.
 */
package com.weldeza.ads;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
     Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements InstallReferrerService {
        public static final int defaultTransaction = 0;

        public static class Proxy2 implements InstallReferrerService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // Writes 1 as a present-marker before the bundle, the same convention the
                    // reply uses at readInt; bundle must be non-null because writeToParcel is
                    // called on it unconditionally.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result is read.
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
