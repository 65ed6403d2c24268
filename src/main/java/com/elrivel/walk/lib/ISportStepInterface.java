/*
 * Defines a Binder interface for reading step data across processes. On the calling side, Proxy2
 * marshals getStep into transaction 1, and on the service side Stub.onTransact answers it.
 * Transaction 1 returns the static TodayStepService.currentStep. Transaction 2 returns every
 * stored step record as a JSON array string, or null when the service has no step store. Both
 * sides use the same descriptor string: the proxy writes it as the interface token, and the stub
 * checks it before reading arguments.
 */
package com.elrivel.walk.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.app.walk.base.util.StepCalculator;
import com.app.walk.base.util.StepDatabase;
import com.app.walk.base.util.StepStore;
import com.elrivel.walk.lib.step.TodayStepData;
import com.elrivel.walk.lib.step.TodayStepService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface ISportStepInterface extends IInterface {

    public static abstract class Stub extends Binder implements ISportStepInterface {
        public static final int DEFAULT_IMPL = 0;

        /**
         * asInterface uses this when the binder lives in another process; each call is a blocking
         * transact on remote.
         */
        public static class Proxy2 implements ISportStepInterface {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public int getStep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The stub's enforceInterface rejects the call if this token does not match
                    // its descriptor.
                    _data.writeInterfaceToken("com.elrivel.walk.lib.ISportStepInterface");
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int defaultImpl = Stub.DEFAULT_IMPL;
                    }
                    // Rethrows an exception that the stub reported; otherwise the int that follows
                    // is the step count.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Runs even when transact or readException throws, so both pooled parcels are
                    // always returned.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it in the same process and skips the proxy.
            attachInterface(this, "com.elrivel.walk.lib.ISportStepInterface");
        }

        /**
         * The interface of a binder from onServiceConnected: the service itself when it runs in
         * this process, otherwise a proxy that calls it.
         */
        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface("com.elrivel.walk.lib.ISportStepInterface");
            if (local instanceof ISportStepInterface) {
                return (ISportStepInterface) local;
            }
            return new Proxy2(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws android.os.RemoteException {
            String DESCRIPTOR = "com.elrivel.walk.lib.ISportStepInterface";
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // Serialize all stored step records as a JSON array
                    StepStore stepStore = ((TodayStepService.StepBinder) this).outer.stepStore;
                    String data;
                    if (stepStore != null) {
                        StepDatabase stepDatabase = (StepDatabase) stepStore;
                        List<TodayStepData> list;
                        // Holding the database object's lock keeps this read from interleaving
                        // with other code synchronized on it, and the cursor is closed before the
                        // lock is released.
                        synchronized (stepDatabase) {
                            SQLiteDatabase readableDatabase = stepDatabase.getReadableDatabase();
                            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM TodayStepData", new String[0]);
                            list = stepDatabase.cursorToList(cursor);
                            cursor.close();
                        }
                        JSONArray array = new JSONArray();
                        for (int index = 0; index < list.size(); index++) {
                            TodayStepData stepData = list.get(index);
                            // A record whose conversion throws is printed and left out, so the
                            // array can be shorter than the list; for example, 5 rows with one
                            // failure give 4 entries.
                            try {
                                array.put(StepCalculator.toJson(stepData));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        data = array.toString();
                    } else {
                        data = null;
                    }
                    // Written before the payload because the proxy side calls readException first
                    // and only then reads the value.
                    parcel2.writeNoException();
                    parcel2.writeString(data);
                    return true;
                } else if (i == 1598968902) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                } else {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel.enforceInterface(DESCRIPTOR);
                // Reads the service's static count at the moment of the call.
                int _result = TodayStepService.currentStep;
                parcel2.writeNoException();
                parcel2.writeInt(_result);
                return true;
            }
        }
    }

    int getStep() throws RemoteException;
}
