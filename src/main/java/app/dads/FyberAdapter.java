/*
 * Starts the Fyber SDK for ad type 7 and hands a placement request to the SDK's executor,
 * reporting outcomes through an InitCallback2 built in init. Progress is shared through
 * ShareState: init returns early while the state is 1 or 3, sets 1 before starting the SDK, and
 * sets 2 on its early setup failures. Before that, it checks that a class named by a decoded
 * string loads, and that an activity, token, app id and device id are all present. hasAds only
 * reports whether ShareState currently holds a pending Intent.
 */
package app.dads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.AdBase;
import com.weldeza.ads.AdHelper2;
import com.weldeza.ads.AdRequester;
import com.weldeza.ads.Decoders;
import com.app.walk.sdk.ads.DeviceSupport;
import com.weldeza.ads.FluentConfig;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.InitCallback2;
import com.weldeza.ads.RequestBuilder3;
import com.weldeza.ads.RequestConfig;
import com.app.walk.sdk.ads.RequestTask;
import com.weldeza.ads.ShareState;
import com.fyber.Fyber;
import com.fyber.requesters.RequestError;
import com.fyber.utils.FyberLogger;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.cryptography.Encrypter;
import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;

public class FyberAdapter extends AdBase {

    public static final String TAG = Decoders.instance.decode(new byte[]{}, new byte[]{});

    /**
     * Passes null as the base class's second argument and keeps the config's callback only through
     * a WeakReference, so this adapter does not keep the callback reachable on its own.
     */
    public FyberAdapter(RequestConfig requestConfig) {
        super(requestConfig, null);
        listenerRef = new WeakReference<>(requestConfig.callback);
    }

    @Override
    public void init(Context context) {
        String appId = request.appId;
        String token = request.token;
        String customParam = request.extra;
        String adSpaceId = request.slotId;
        // Create a callback listener
        InitCallback2 callback = new InitCallback2() {
            @Override
            public void onSuccess() {
                FyberAdapter.this.notifyReady(7);
            }

            @Override
            public void onFailure(String errorMessage) {
                FyberAdapter.this.notifyError(7, errorMessage);
            }
        };

        // hasClass turns true only if Class.forName succeeds; the name is built by XORing each
        // byte with the two-byte key in turn, with j wrapping to 0, so bytes 0, 1, 2 and 3 use
        // key[0], key[1], key[0] and key[1].
        boolean hasClass = false;
        try {
            byte[] className = {};
            byte[] classKey = {-107, -11};
            for (int i = 0, j = 0; i < className.length; i++, j++) {
                if (j >= classKey.length) {
                    j = 0;
                }
                className[i] ^= classKey[j];
            }
            Class.forName(new String(className, StandardCharsets.UTF_8));
            hasClass = true;
        } catch (ClassNotFoundException e) {
            byte[] message = {};
            byte[] messageKey = {123, -74};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            GpUtil.logDebug(ShareState.key, new String(message, StandardCharsets.UTF_8));
        }

        // A missing class marks the shared state failed and returns before any activity or device
        // lookup.
        if (!hasClass) {
            ShareState.setState(2);
            byte[] message = {};
            byte[] messageKey = {-18, -40};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            AdHelper2.reportErrorAndNotify(7, adSpaceId, callback, new String(message, StandardCharsets.UTF_8));
            return;
        }

        Activity activity = ActivityHolder.getCurrentActivity();
        String deviceId = DeviceInfo2.getDeviceId(ActivityHolder.getContext());

        // All four values must be non-empty; deviceId is needed later as the user identifier, and
        // appId and activity start the SDK.
        if (activity == null || TextUtils.isEmpty(token) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(deviceId)) {
            ShareState.setState(2);
            byte[] message = {};
            byte[] messageKey = {-32, -107};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            AdHelper2.reportErrorAndNotify(7, adSpaceId, callback, new String(message, StandardCharsets.UTF_8));
            return;
        }

        // Read the current state atomically
        int currentState;
        // The read lock orders this read against writes made through ShareState.setState by other
        // threads.
        ShareState.stateLock.readLock().lock();
        try {
            currentState = ShareState.state;
        } finally {
            ShareState.stateLock.readLock().unlock();
        }

        // The ready state reports through reportFailure, which is given no message, unlike the
        // other early exits.
        if (currentState == 3) {
            //Content is already loaded in ready state
            AdHelper2.reportFailure(7, adSpaceId, callback);
            return;
        }

        if (currentState == 1) {
            //Content is already loading
            byte[] message = {};
            byte[] messageKey = {-119, -102};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            AdHelper2.reportErrorAndNotify(7, adSpaceId, callback, new String(message, StandardCharsets.UTF_8));
            return;
        }

        // Set before touching the SDK, so a second init running during this start sees state 1 and
        // returns.
        ShareState.setState(1);

        try {
            if (ActivityHolder.getAppConfig().debugMode) {
                FyberLogger.MoCLuCHt = true;
            }
            //Initialize the Fyber SDK.
            Fyber fyber = Fyber.SzWa2aSt(appId, activity);
            // The device id is passed through Encrypter.sha256 rather than handed over as it is.
            fyber.QoW0FpMa(Encrypter.sha256(deviceId));
            fyber.SHV6Fs4o(token);
            fyber.MoCLuCHt();
        } catch (Exception e) {
            // Change state atomically
            ShareState.setState(2);
            byte[] message = {};
            byte[] messageKey = {-25, -68};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            AdHelper2.reportErrorAndNotify(7, adSpaceId, callback, new String(message, StandardCharsets.UTF_8) + e.getMessage());
        }

        // Wraps the slot id and callback so request results reach the same InitCallback2 used for
        // setup errors.
        ShareState.ResultCallback resultCallback = new ShareState.ResultCallback(adSpaceId, callback);

        RequestBuilder3<FluentConfig> requester = new FluentConfig(resultCallback);
        byte[] placementParam = {};
        byte[] placementKey = {110, -5};
        // Same two-byte XOR as above: byte i uses placementKey[i % 2].
        for (int i = 0, j = 0; i < placementParam.length; i++, j++) {
            if (j >= placementKey.length) {
                j = 0;
            }
            placementParam[i] ^= placementKey[j];
        }
        // setCustomParam returns the FluentConfig, so the slot id and then the package name are
        // added as two custom params on one builder.
        FluentConfig placementRequest = requester.setCustomParam(new String(placementParam, StandardCharsets.UTF_8), adSpaceId);
        byte[] packageParam = {};
        byte[] packageKey = {-86, -13};
        for (int i = 0, j = 0; i < packageParam.length; i++, j++) {
            if (j >= packageKey.length) {
                j = 0;
            }
            packageParam[i] ^= packageKey[j];
        }
        FluentConfig requestBuilder = placementRequest.setCustomParam(new String(packageParam, StandardCharsets.UTF_8),
                DeviceInfo2.getPackageName());

        // request.extra replaces params.customParam and is kept in ShareState.lastResult; a null
        // or empty extra leaves both untouched.
        if (!TextUtils.isEmpty(customParam)) {
            requestBuilder.params.customParam = customParam;
            ShareState.lastResult.set(customParam);
        }

        boolean readyToRequest;

        // The checks run in a fixed order: device support, then Fyber.hEIhrqqe().hEIhrqqe(), then
        // the callback type; the first one that fails reports its RequestError through the request
        // and blocks the task.
        if (!DeviceSupport.isSupported()) {
            requestBuilder.request.notifyError(RequestError.DEVICE_NOT_SUPPORTED);
            readyToRequest = false;
        } else if (!Fyber.hEIhrqqe().hEIhrqqe()) {
            requestBuilder.request.notifyError(RequestError.SDK_NOT_STARTED);
            readyToRequest = false;
        } else {
            // The callback must be an instance of one of the accepted types
            AdRequester holder = requestBuilder.request;
            // A null callback counts as a mismatch; otherwise the loop stops at the first entry of
            // callbackClasses that the callback's class can be assigned to.
            boolean callbackTypeMatches = false;
            if (holder.callback != null) {
                for (Class<?> acceptedType : holder.callbackClasses) {
                    if (acceptedType.isAssignableFrom(holder.callback.getClass())) {
                        callbackTypeMatches = true;
                        break;
                    }
                }
            }
            if (callbackTypeMatches) {
                readyToRequest = true;
            } else {
                requestBuilder.request.notifyError(RequestError.MISMATCH_CALLBACK_TYPE);
                readyToRequest = false;
            }
        }

        if (readyToRequest) {
            new WeakReference<>(activity);

            // The task pairs the built request with the current activity and runs on the executor
            // held in Fyber.hEIhrqqe().SzWa2aSt.
            RequestTask task = new RequestTask(requestBuilder, activity);
            Fyber.hEIhrqqe().SzWa2aSt.execute(task);
        }
    }

    @Override
    public boolean hasAds(int type, String placementId) {
        boolean ready = false;
        ShareState.intentLock.readLock().lock();
        Intent intent = ShareState.pendingIntent;
        ShareState.intentLock.readLock().unlock();
        if (intent != null) {
            ready = true;
        }
        return ready;
    }
}
