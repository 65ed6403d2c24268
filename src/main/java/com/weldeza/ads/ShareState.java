/*
 * Keeps process-wide share state in static fields: a status number, the last received intent and a
 * last-result string, with the status and the intent each guarded by its own read-write lock.
 * ResultCallback turns a result callback into that state. A null intent sets status 2 and reports
 * an error to the listener. A real intent sets status 3, stores it, and calls
 * AdHelper2.reportFailure. Both paths then log event fields. An error callback logs the
 * description, sets status 2, clears the stored intent and reports the error. All reports use code
 * 7 and the callback's tag.
 */
package com.weldeza.ads;

import android.content.Intent;

import com.app.walk.base.common.StringDecoder;

import com.fyber.requesters.RequestError;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ShareState {
    /**
     * Computed once when the class is loaded, using the shared text decoder.
     */
    public static final String key = FyberTexts.decoder.decode(new byte[]{}, new byte[]{-115, 84});

    /**
     * Writes in this class go through setState under stateLock's write lock; the field is public,
     * so readers pair with the read lock.
     */
    public static int state = 0; // 0 -- initial, 2 -- failed, 3 -- intent received
    /**
     * Set by onResult and cleared by onError, each time under intentLock's write lock.
     */
    public static Intent pendingIntent = null;
    /**
     * Only read here, when onResult reports its event fields.
     */
    public static AtomicReference<String> lastResult = new AtomicReference<>("");
    public static ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    public static ReentrantReadWriteLock intentLock = new ReentrantReadWriteLock();

    /**
     * Binds a tag and an init listener so that every outcome is reported with code 7 under that
     * tag.
     */
    public static class ResultCallback implements ShareResultListener {
        public final String       tag;
        public final InitCallback2    listener;

        public ResultCallback(String tag, InitCallback2 listener) {
            this.tag = tag;
            this.listener = listener;
        }

        @Override
        public void onResult(final Intent intent) {
            StringDecoder decoder = FyberTexts.decoder;
            LogImp.logDebug(decoder.decode(new byte[]{}, new byte[]{}),
                    decoder.decode(new byte[]{}, new byte[]{}) + (null != intent), false);
            String result = decoder.decode(new byte[]{}, new byte[]{});
            // A null intent counts as failure: the state becomes 2 and the listener gets an error,
            // while pendingIntent keeps whatever it held before.
            if (null == intent) {
                setState(2);
                AdHelper2.reportErrorAndNotify(7, tag, listener,
                                                decoder.decode(new byte[]{}, new byte[]{}));
            } else {
                result = decoder.decode(new byte[]{}, new byte[]{});
                setState(3);
                // The write lock covers only the assignment; the report that follows runs outside
                // it.
                intentLock.writeLock().lock();
                pendingIntent = intent;
                intentLock.writeLock().unlock();
                AdHelper2.reportFailure(7, tag, listener);
            }
            // Runs on both branches, pairing the current lastResult with the result text that
            // branch chose.
            AdHelper2.reportEventFields(decoder.decode(new byte[]{}, new byte[]{}),
                    ShareState.lastResult.get(), result, null);
        }

        @Override
        public void onError(RequestError requestError) {
            // xor-decode obfuscated text
            byte[] encodedTag = {};
            byte[] tagKey = {-89, 56};
            int index = 0;
            int keyIndex = 0;
            while (index < 11) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                encodedTag[index] ^= tagKey[keyIndex];
                index++;
                keyIndex++;
            }
            String logTag = new String(encodedTag, StandardCharsets.UTF_8);
            // xor-decode obfuscated text
            byte[] encodedPrefix = {};
            byte[] prefixKey = {68, 104};
            int prefixIndex = 0;
            int prefixKeyIndex = 0;
            while (prefixIndex < 16) {
                if (prefixKeyIndex >= 2) {
                    prefixKeyIndex = 0;
                }
                encodedPrefix[prefixIndex] ^= prefixKey[prefixKeyIndex];
                prefixIndex++;
                prefixKeyIndex++;
            }
            Logger2.logDebug(logTag, new String(encodedPrefix, StandardCharsets.UTF_8) + requestError.getDescription());
            // Unlike a null intent in onResult, an error also sets pendingIntent to null, dropping
            // any intent stored earlier.
            setState(2);
            intentLock.writeLock().lock();
            pendingIntent = null;
            intentLock.writeLock().unlock();
            AdHelper2.reportErrorAndNotify(7, tag, this.listener,
                                            requestError.getDescription());
        }
    }

    /**
     * Each write takes stateLock's write lock, so concurrent calls apply one at a time.
     */
    public static void setState(int state) {
        stateLock.writeLock().lock();
        ShareState.state = state;
        stateLock.writeLock().unlock();
    }
}
