/*
 * Parses a JSON configuration with JsonService and applies each section it finds: Firebase
 * options, a tracking event handed to SessionTracker, the Facebook app id and client token,
 * Twitter consumer credentials, and per-type request settings stored in the static sdkConfigs map.
 * Each section is optional and is skipped when it is null or lacks its required strings.
 * mergeConfig later reads sdkConfigs to override fields of a RequestConfig. Before initSdks has
 * filled the map, or for a type it never stored, mergeConfig returns its argument unchanged.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sdk.walk.core.common.SessionTracker;
import com.sdk.walk.core.common.TrackingEvent;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import walk.xgjb.walksaturn.sdk.BTModuleManager;

public class SdkInitializer {
    /**
     * Keyed by local request type; initSdks only stores keys 1 to 7. A ConcurrentHashMap lets
     * mergeConfig read it from other threads without extra locking.
     */
    public static Map<Integer, RequestConfig> sdkConfigs = new ConcurrentHashMap<>();

    public static void initSdks(Context context) {
        JsonService jsonService = JsonService.Holder.INSTANCE;
        // XOR-decode the obfuscated input string
        byte[] inputBytes = {};
        byte[] inputMask = {-34, -11};
        int i = 0;
        int j = 0;
        // Index j wraps back to 0 after reaching 2, so bytes 0, 2 and 4 use the first mask byte
        // and bytes 1, 3 and 5 use the second.
        while (i < 6) {
            if (j >= 2) {
                j = 0;
            }
            inputBytes[i] ^= inputMask[j];
            i++;
            j++;
        }
        ConfigResponse response = jsonService.fromJson(new String(inputBytes, StandardCharsets.UTF_8), ConfigResponse.class);
        // Everything below needs a parsed response with a payload; otherwise the method returns
        // without touching any SDK.
        if (response != null && response.payload != null) {
            ConfigPayload payload = response.payload;
            DetailInfo detail = payload.detail;
            // The flag is only tested after the three required strings pass, because the checks
            // short-circuit. A call with incomplete details therefore does not use up the one-time
            // flag, and getAndSet lets only the first qualifying call, on any thread, go on.
            if (detail != null
                    && !(TextUtils.isEmpty(detail.applicationId) || TextUtils.isEmpty(detail.apiKey) || TextUtils.isEmpty(detail.projectId))
                    && !FirebaseInitState.initialized.getAndSet(true)) {
                try {
                    // FirebaseApp.getInstance throws IllegalStateException when no default app
                    // exists. That exception is the only path to initialization, so a default app
                    // created elsewhere is kept and the remote options are ignored.
                    FirebaseApp.getInstance();
                } catch (IllegalStateException e) {
                    FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                            .setApplicationId(detail.applicationId).setApiKey(detail.apiKey)
                            .setDatabaseUrl(detail.databaseUrl).setGaTrackingId("").setGcmSenderId(detail.senderId)
                            .setStorageBucket(detail.storageBucket).setProjectId(detail.projectId).build());
                    FirebaseCrashlytics.getInstance();
                }
            }

            AdLoadResult analytics = payload.analytics;
            if (analytics != null) {
                BTModuleManager manager = BTModuleManager.getInstance();
                byte[] moduleKeyBytes = {};
                byte[] moduleKeyMask = {-72, 81};
                int pos = 0;
                int maskPos = 0;
                // Same repeating two-byte mask as above, applied over ten bytes to build the key
                // looked up in the module registry.
                while (pos < 10) {
                    if (maskPos >= 2) {
                        maskPos = 0;
                    }
                    moduleKeyBytes[pos] ^= moduleKeyMask[maskPos];
                    pos++;
                    maskPos++;
                }
                // A tracking event is built only when that module key is registered and the
                // message is non-empty.
                if (((Map) manager.registry.container).containsKey(new String(moduleKeyBytes, StandardCharsets.UTF_8))
                        && !TextUtils.isEmpty(analytics.message)) {
                    int type = 0;
                    // Codes 1 to 4 keep their value; any other code, for example 5, leaves type at
                    // 0 and no event is built.
                    switch (analytics.code) {
                        case 1:
                            type = 1;
                            break;
                        case 2:
                            type = 2;
                            break;
                        case 3:
                            type = 3;
                            break;
                        case 4:
                            type = 4;
                            break;
                    }
                    if (type != 0) {
                        TrackingEvent event = new TrackingEvent(type, analytics.message, null);
                        BTModuleManager moduleManager = BTModuleManager.getInstance();
                        byte[] handlerKeyBytes = {};
                        byte[] handlerKeyMask = {-101, -24};
                        int pos2 = 0;
                        int maskPos2 = 0;
                        while (pos2 < 10) {
                            if (maskPos2 >= 2) {
                                maskPos2 = 0;
                            }
                            handlerKeyBytes[pos2] ^= handlerKeyMask[maskPos2];
                            pos2++;
                            maskPos2++;
                        }
                        // The handler is fetched only for this check: if nothing is registered
                        // under the key, a NullPointerException is thrown before the tracker is
                        // changed.
                        Objects.requireNonNull((AdManager) ((Map) moduleManager.registry.container)
                                .get(new String(handlerKeyBytes, StandardCharsets.UTF_8)));
                        SessionTracker tracker = SessionTracker.getInstance();
                        // A weak reference lets the tracker hold the context without keeping it
                        // alive. Each qualifying call overwrites both fields, so the last event
                        // wins.
                        tracker.contextRef = new WeakReference<>(context);
                        tracker.trackingEvent = event;
                    }
                }
            }

            ActionInfo actionInfo = payload.actionInfo;
            if (actionInfo != null) {
                // The app id and client token are set independently, and a null or empty value
                // leaves the SDK's current setting alone.
                if (!TextUtils.isEmpty((String) actionInfo.appId)) {
                    FacebookSdk.setApplicationId((String) actionInfo.appId);
                }
                if (!TextUtils.isEmpty((String) actionInfo.clientToken)) {
                    FacebookSdk.setClientToken((String) actionInfo.clientToken);
                }
            }

            CallbackResult result = payload.callback;
            if (result != null && !TextUtils.isEmpty((String) result.consumerKey) && !TextUtils.isEmpty((String) result.consumerSecret)) {
                // Context is required only when both Twitter credentials are present. Checking it
                // here fails with a clear message before getApplicationContext would throw.
                if (context == null) {
                    throw new IllegalArgumentException("Context must not be null.");
                }
                Context applicationContext = context.getApplicationContext();
                TwitterAuthConfig authConfig = new TwitterAuthConfig((String) result.consumerKey, (String) result.consumerSecret);
                TwitterSettings settings = new TwitterSettings(applicationContext, null, authConfig, null, null, null);
                // Locking on the class makes the check and the creation happen as one step, so
                // only one client is built. Later calls with other credentials do not replace it.
                synchronized (TwitterClient.class) {
                    if (TwitterClient.instance == null) {
                        TwitterClient.instance = new TwitterClient(settings);
                    }
                }
            }

            RemoteConfig config = payload.remoteConfig;
            if (config != null) {
                List<RemoteConfig.ConfigItem> items = config.items;
                if (items != null && !items.isEmpty()) {
                    // The old entries are cleared only when a non-empty list arrives; a null or
                    // empty list keeps whatever an earlier call stored.
                    sdkConfigs.clear();
                    for (RemoteConfig.ConfigItem entry : items) {
                        // remote types 8 and 9 map to swapped local ids
                        int k = 0;
                        switch (entry.type) {
                            case 1:
                                k = 1;
                                break;
                            case 2:
                                k = 2;
                                break;
                            case 3:
                                k = 3;
                                break;
                            case 4:
                                k = 4;
                                break;
                            case 5:
                                k = 5;
                                break;
                            case 6:
                                k = 6;
                                break;
                            case 7:
                                k = 7;
                                break;
                            case 8:
                                k = 9;
                                break;
                            case 9:
                                k = 8;
                                break;
                        }
                        // Types outside 1 to 9, such as 0, 10 or negative values, give k 0 and are
                        // skipped.
                        if (k == 0) {
                            continue;
                        }

                        RequestConfig.Builder builder = null;

                        // Only k 1 to 7 gets a builder. Remote type 8 becomes k 9 and remote type
                        // 9 becomes k 8; neither gets a builder, so both are skipped below and
                        // never stored.
                        switch (k) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                builder = new RequestConfig.Builder();
                                builder.requestType = k;
                                // An empty label or payload leaves the builder's own value for
                                // that field.
                                if (!TextUtils.isEmpty(entry.label)) {
                                    builder.appId = entry.label;
                                }
                                if (!TextUtils.isEmpty(entry.payload)) {
                                    builder.token = entry.payload;
                                }
                                break;
                        }
                        if (builder == null) {
                            continue;
                        }
                        // If two entries give the same k, the later one overwrites the earlier.
                        sdkConfigs.put(k, builder.build());
                    }
                }

                // This runs even when the new list was null or empty, so entries kept from an
                // earlier call can still lead into this branch.
                if (!sdkConfigs.isEmpty()) {
                    BTModuleManager manager = BTModuleManager.getInstance();
                    byte[] moduleKeyBytes = {};
                    byte[] moduleKeyMask = {-26, 91};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 10) {
                        if (maskPos >= 2) {
                            maskPos = 0;
                        }
                        moduleKeyBytes[pos] ^= moduleKeyMask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    if (((Map) manager.registry.container).containsKey(new String(moduleKeyBytes, StandardCharsets.UTF_8))) {
                        new ArrayList<>(sdkConfigs.values());
                        BTModuleManager moduleManager = BTModuleManager.getInstance();
                        byte[] handlerKeyBytes = {};
                        byte[] handlerKeyMask = {24, 89};
                        int pos2 = 0;
                        int maskPos2 = 0;
                        while (pos2 < 10) {
                            if (maskPos2 >= 2) {
                                maskPos2 = 0;
                            }
                            handlerKeyBytes[pos2] ^= handlerKeyMask[maskPos2];
                            pos2++;
                            maskPos2++;
                        }
                        // As above, the handler is only checked: a missing handler throws
                        // NullPointerException and a present one is not used.
                        Objects.requireNonNull((AdManager) ((Map) moduleManager.registry.container)
                                .get(new String(handlerKeyBytes, StandardCharsets.UTF_8)));
                    }
                }
            }
        }
    }

    // Overrides the given config with the non-empty values stored for the same id
    public static RequestConfig mergeConfig(@NonNull RequestConfig now) {
        if (sdkConfigs == null) {
            return now;
        }

        // The lookup uses the requested type; a type with no stored entry returns the argument
        // untouched.
        RequestConfig old = sdkConfigs.get(now.requestType);
        if (old == null) {
            return now;
        }

        // A stored entry whose type is 0 is treated as if absent.
        if (old.requestType == 0) {
            return now;
        }

        // The argument is changed in place and returned, not copied. For example, if now has appId
        // "a" and token "t", and the stored entry has appId "b" and an empty token, the result has
        // appId "b" and token "t".
        if (!TextUtils.isEmpty(old.appId)) {
            now.appId = old.appId;
        }
        if (!TextUtils.isEmpty(old.token)) {
            now.token = old.token;
        }
        if (!TextUtils.isEmpty(old.packageName)) {
            now.packageName = old.packageName;
        }
        if (!TextUtils.isEmpty(old.version)) {
            now.version = old.version;
        }
        // consent is tested against null rather than emptiness, so any stored non-null value
        // replaces the current one.
        if (old.consent != null) {
            now.consent = old.consent;
        }
        if (!TextUtils.isEmpty(old.extra)) {
            now.extra = old.extra;
        }

        return now;
    }

}
