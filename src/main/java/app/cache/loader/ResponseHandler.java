/*
 * Handles the result of a config request for a SessionManager. On success with a non-empty item
 * list, it stores the config and creates a SessionTask for each item index not yet tracked. It
 * then clears the finished flag and starts a fetch on every tracked session, including ones kept
 * from earlier configs. On error it logs the message and sends a formatted notice to the manager's
 * listener when the weak or soft reference still holds one.
 */
package app.cache.loader;

import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.EndcardConfig;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.ListUtil;
import com.weldeza.ads.MessageFormatter;

import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ResponseHandler implements ListUtil.Callback {
    public final SessionManager cache;

    public ResponseHandler(SessionManager cache) {
        this.cache = cache;
    }

    @Override
    public void onSuccess(EndcardConfig config) {
        // A null or empty item list only logs; the previous config and sessions stay as they were.
        if (config.items == null || config.items.isEmpty()) {
            // XOR-decode obfuscated text
            byte[] text = {};
            byte[] key = {74, -101};
            int index = 0;
            int keyIndex = 0;
            while (index < 31) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                text[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            GpUtil.logDebug("", new String(text, StandardCharsets.UTF_8));
            return;
        }
        cache.config = config;
        for (AdInfo2 adInfo : config.items) {
            // Existing sessions are kept, so an index seen in an earlier config reuses its
            // SessionTask instead of getting a new one.
            if (!cache.tasks.containsKey(adInfo.index)) {
                cache.tasks.put(adInfo.index, new SessionTask(adInfo.index, cache.stateListener));
            }
        }
        cache.finished.set(false);
        // This loop covers all tracked sessions, not only those in the new config, so sessions
        // from an earlier config are fetched again with this config.
        for (SessionTask session : cache.tasks.values()) {
            session.startFetch(config);
        }
    }

    @Override
    public void onError(String error) {
        StringBuilder builder = new StringBuilder();
        // XOR-decode obfuscated text
        byte[] prefix = {};
        byte[] prefixKey = {68, -51};
        int index = 0;
        int keyIndex = 0;
        while (index < prefix.length) {
            if (keyIndex >= prefixKey.length) {
                keyIndex = 0;
            }
            prefix[index] ^= prefixKey[keyIndex];
            index++;
            keyIndex++;
        }
        LogImp.logInfo("", builder.append(new String(prefix, StandardCharsets.UTF_8)).append(error).toString(), false);
        SessionManager tracker = cache;
        StringBuilder notificationBuilder = new StringBuilder();
        // XOR-decode obfuscated text
        byte[] label = {};
        byte[] labelKey = {73, -35};
        int labelIndex = 0;
        int labelKeyIndex = 0;
        while (labelIndex < label.length) {
            if (labelKeyIndex >= labelKey.length) {
                labelKeyIndex = 0;
            }
            label[labelIndex] ^= labelKey[labelKeyIndex];
            labelIndex++;
            labelKeyIndex++;
        }
        String notification = MessageFormatter.format(notificationBuilder, new String(label, StandardCharsets.UTF_8), error);
        // The reference and its referent are both checked, so nothing is sent when no listener was
        // set or the referent has been cleared.
        if (tracker.listenerRef != null && tracker.listenerRef.get() != null) {
            tracker.listenerRef.get().onToken(notification);
        }
    }
}
