/*
 * Configures the TapResearch SDK with the request's app key, coordinating through a state value
 * and read-write lock kept in TaprState. A null request ends the call; otherwise a class lookup by
 * name decides whether the SDK is present, and a missing class stores state 2. With the class
 * present, the current state picks the path: 3 returns, no Application stores 2, 1 skips
 * configuring, and any other value stores 1, then configures TapResearch with a TaprListener
 * around the callback, sets debug mode and sets the device id.
 */
package app.dads;

import android.app.Application;
import android.text.TextUtils;

import com.app.walk.sdk.common.AdRequest2;
import com.app.walk.ads.core.AppContext2;
import com.weldeza.ads.Decoders;
import com.weldeza.ads.InitCallback;
import com.app.walk.core.util.Logger2;
import com.app.walk.core.ads.SdkInitializer;
import com.tapr.sdk.TapResearch;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;

public class TapResearchInitializer extends SdkInitializer {
    static {
        // Runs once when the class is loaded, passing two empty arrays to Decoders and discarding
        // the result.
        byte[] bytes = {};
        Decoders.instance.decode(bytes, new byte[]{});
    }

    public TapResearchInitializer(AdRequest2 request, InitCallback listener) {
        super(request, listener);
    }

    @Override
    public void initialize() {
        // Without a request there is no app key, so this path returns whether or not a callback is
        // set.
        if (request == null) {
            if (callback != null) {
                byte[] bytes = {};
                // Each byte is XORed in place with key[j], and j wraps to 0 at the key length, so
                // bytes 0, 2, 4 use key[0] and bytes 1, 3, 5 use key[1]; the later loops work the
                // same way.
                byte[] key = {126, -106};
                int length = bytes.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
            }
            return;
        }

        String clientKey = request.appKey;
        // The callback may be null; each non-configuring branch below returns early when it is.
        InitCallback listener = callback;

        boolean taprClassExists;
        try {
            byte[] bytes = {};
            byte[] key = {39, -105};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Class.forName throws ClassNotFoundException when no class by that name can be
            // loaded, which sends control to the catch block instead.
            Class.forName(new String(bytes, charset));
            taprClassExists = true;
        } catch (ClassNotFoundException e) {
            String tag = TaprState.key;
            byte[] bytes = {};
            byte[] key = {-117, -109};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Logger2.logDebug(tag, new String(bytes, charset));
            taprClassExists = false;
        }

        if (!taprClassExists) {
            TaprState.setState(2);
            byte[] bytes = {};
            byte[] key = {-52, -46};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);

            if (listener == null) return;
        } else {
            // The state is copied out under the read lock and the lock is released before any
            // branch runs, so the checks below all use this one value.
            TaprState.stateLock.readLock().lock();
            int currentState = TaprState.state;
            TaprState.stateLock.readLock().unlock();

            if (currentState == 3) {
                return;
            }

            Application application = AppContext2.getApplication();
            // Without an Application there is nothing to pass to configure, so state 2 is stored,
            // as on the missing-class path.
            if (application == null) {
                TaprState.setState(2);
                byte[] bytes = {};
                byte[] key = {57, -8};
                int length = bytes.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);

                if (listener == null) return;
            } else if (currentState != 1) {
                // State 1 is stored before configure, so a repeat call that reads 1 takes the last
                // branch and does not configure again.
                TaprState.setState(1);
                TapResearch.configure(clientKey, application, new TaprState.TaprListener(listener));
                TapResearch.getInstance().setDebugMode(AppContext2.getSettings().debugMode);

                String deviceId = DeviceInfo2.getDeviceId(AppContext2.getApplication());
                // TextUtils.isEmpty is true for null or empty, so the identifier is set only when
                // a device id exists.
                if (!TextUtils.isEmpty(deviceId)) {
                    TapResearch.getInstance().setUniqueUserIdentifier(deviceId);
                }
                return;
            } else {
                byte[] bytes = {};
                byte[] key = {35, -127};
                int length = bytes.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);

                if (listener == null) return;
            }
        }

        // Reached only from the missing-class, no-Application and state-1 paths, and each of them
        // has already returned if the listener was null.
        Objects.requireNonNull(listener);
    }
}
