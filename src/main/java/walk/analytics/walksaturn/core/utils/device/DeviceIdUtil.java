/*
 * Reads a device identifier from a system service by binding to it and talking raw Binder
 * transactions. fetchIdInfo must run off the main thread. It binds with an IdServiceConnection,
 * blocks in takeBinder until onServiceConnected puts the binder into a one-slot queue, then calls
 * IdServiceProxy. Failures are reported and give null, and the service is always unbound in
 * finally.
 */
package walk.analytics.walksaturn.core.utils.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.StringDecoders;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class DeviceIdUtil {

    /**
     * Keeps only the id; the trackingEnabled argument is accepted but not stored.
     */
    public final static class IdQueryResult {
        // 标识 ID 的字符串。
        public final String id;

        public IdQueryResult(String id, boolean trackingEnabled) {
            this.id = id;
        }
    }

    /**
     * Client stub for the bound service. Each call writes the interface token, transacts a fixed
     * code, lets readException rethrow any remote exception, then reads the reply.
     */
    public final static class IdServiceProxy implements IInterface {

        public IBinder remote;

        public IdServiceProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(stringDecoder(new byte[]{}, new byte[]{-16, 93}));
                // Code 1 with flags 0 is a synchronous call that blocks until the service replies.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Recycling in finally returns both parcels to the pool even when the transaction
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        public boolean setTrackingEnabled(boolean optOutValue) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(stringDecoder(new byte[]{19, -2, 29, -65, 23, -2, 31, -10, 28, -12, 94, -16, 30, -11, 2, -2, 25, -11, 94, -10,
                        29, -30, 94, -16, 20, -30, 94, -8, 20, -12, 30, -27, 25, -9, 25, -12, 2, -65, 25, -1, 4, -12, 2,
                        -1, 17, -3, 94, -40, 49, -11, 6, -12, 2, -27, 25, -30, 25, -1, 23, -40, 20, -62, 21, -29, 6,
                        -8, 19, -12}, new byte[]{112, -111}));
                // The boolean is sent as 1 or 0, and any nonzero int in the reply reads back as
                // true.
                data.writeInt(optOutValue ? 1 : 0);
                remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    public final static class IdServiceConnection implements ServiceConnection {
        public boolean connectCalled = false;
        /**
         * Capacity 1 hands over a single binder from the callback thread to the waiting caller.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while the slot is full, so a second connection callback waits until
                // the first binder is taken.
                binderQueue.put(service);
            } catch (Throwable e) {
                GpUtil.logError(xorDecode(new byte[]{}, new byte[]{-87, -4}), e);
                ErrorReporter.reportError(null, e.toString(), NativeAdUtils.getErrorSource(), NativeAdUtils.getErrorScene());
            }
        }

        // Returns the stored Binder exactly once, otherwise will throw if called more than once.
        public IBinder takeBinder() throws InterruptedException {
            // One-shot: a second call throws IllegalStateException, and take blocks with no
            // timeout until the service connects.
            if (connectCalled) {
                throw new IllegalStateException();
            }
            connectCalled = true;
            return binderQueue.take();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    public static IdQueryResult fetchIdInfo(Context context) {
        // ServiceConnection callbacks arrive on the main thread, so blocking it in takeBinder
        // would deadlock; the method returns null instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogImp.log(xorDecode(new byte[]{}, new byte[]{95, 31}), false);
            return null;
        }

        IdServiceConnection connection = null;
        try {
            // Throws NameNotFoundException when that package is absent, which the catch turns into
            // a null result.
            context.getPackageManager().getPackageInfo(stringDecoder(new byte[]{}, new byte[]{-39, -27}), 0);
            connection = new IdServiceConnection();
            String serviceString = stringDecoder(new byte[]{}, new byte[]{});
            Intent intent = new Intent(serviceString);
            intent.setPackage(stringDecoder(new byte[]{}, new byte[]{}));
            // If binding fails, execution falls through to return null, and finally still unbinds
            // because the connection exists.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                IdServiceProxy adInterface = new IdServiceProxy(connection.takeBinder());
                // getId is called twice, once for the log and once for the result, so there are
                // two round trips.
                LogImp.log(stringDecoder(new byte[]{}, new byte[]{}) + adInterface.getId(), false);
                return new IdQueryResult(adInterface.getId(), adInterface.setTrackingEnabled(true));
            }
        } catch (Exception exception) {
            // Catches RemoteException, InterruptedException from take and the package lookup
            // failure alike, reports them and returns null.
            ErrorReporter.reportError(null, exception.toString(), NativeAdUtils.getErrorSource(), NativeAdUtils.getErrorScene());
        } finally {
            if (connection != null) {
                context.unbindService(connection);
            }
        }
        return null;
    }

    private static String stringDecoder(byte[] data, byte[] secretKey) {
        return StringDecoders.DEFAULT.decode(data, secretKey);
    }

    // 与密钥循环异或后按UTF-8解码
    private static String xorDecode(byte[] data, byte[] secretKey) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            if (keyIndex >= secretKey.length) {
                keyIndex = 0;
            }
            data[i] ^= secretKey[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
