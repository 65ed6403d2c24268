// Replacement for com.tencent.mmkv.MMKV, which can't be had here (the served library needs its
// Android native libraries). Each MMKV id is kept in a SharedPreferences file of that name, so the
// values live for the process and survive activity recreation. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value store. initialize(Context) must run first; then defaultMMKV() and mmkvWithID(id)
 * give one instance per id. Every encode is written at once. A decode of a key stored under
 * another type throws ClassCastException, which the app's callers catch and treat as no value.
 */
public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static Context sContext;
    private static final Map<String, MMKV> sInstances = new HashMap<String, MMKV>();

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Readies MMKV for this app and returns its root directory (files/mmkv).
     */
    public static synchronized String initialize(Context context) {
        // Unlike MMKV.initialize, no native library is loaded; the directory is made only for the
        // returned path, and no values are stored in it.
        Context appContext = context.getApplicationContext();
        sContext = appContext != null ? appContext : context;
        File root = new File(sContext.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }

    /**
     * The store every caller shares when it names no id.
     */
    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    /**
     * The store with this id; the same instance for every call with the same id.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = sInstances.get(mmapID);
        if (kv == null) {
            // Each id becomes a private SharedPreferences file rather than one of MMKV's
            // memory-mapped files, so a store is not shared between processes.
            kv = new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
            sInstances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        // Every encode here commits to disk before it returns, on the caller's thread, whereas
        // MMKV's encode writes to mapped memory and returns at once.
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mPreferences.edit().putFloat(key, value).commit();
    }

    /**
     * Stores value; null removes the key.
     */
    public boolean encode(String key, @Nullable String value) {
        if (value == null) {
            return mPreferences.edit().remove(key).commit();
        }
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * Reads a boolean ("sp_monopoly_first" in MarqueeDataObserver): the same as decodeBool.
     */
    public boolean MoCLuCHt(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /**
     * Reads a long ("upgrade_up_check_time" in UpdateManager): the same as decodeLong.
     */
    public long QoW0FpMa(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    /**
     * Reads a String ("dn_userId" in StepQueryRepository): the same as decodeString.
     */
    @Nullable
    public String QmHjeejl(String key, @Nullable String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        mPreferences.edit().remove(key).commit();
    }

    /**
     * Removes a key ("dn_userId" on logout in MineSetViewModel): the same as removeValueForKey.
     */
    public void a6QxGgPP(String key) {
        removeValueForKey(key);
    }

    /**
     * Removes every key of this store.
     */
    public void clearAll() {
        mPreferences.edit().clear().commit();
    }
}
