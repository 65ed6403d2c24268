/*
 * Bundles the ad SDK's per-process state. The constructor opens a private SharedPreferences store,
 * mutable fields describe the ad currently being handled, and static accessors read SdkRuntime's
 * context and settings. execute hands a log request to ThreadHelper, which runs it off the calling
 * thread, and then passes the resulting event to Context2's queue. AdContextProvider builds the
 * one instance and registers it with SdkManager.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's context: the context it runs in and its settings store ("tt_sdk_settings", the file WebViewPool2
 * reads in multi-process mode too).
 */
public class AdContext {

    /** The web view cache size setting; Integer.MAX_VALUE until WebViewPool2 has read it. */
    public int webViewCacheCount = Integer.MAX_VALUE;

    public final SharedPreferences settingsStore;

    /** The ad's template and what RewardFactory.buildAdInfoJson reports with it. */
    public org.json.JSONObject templateInfo;
    public String cid;
    public String downloadUrl;
    public String logExtra;
    public boolean showDislike;
    public int videoAdaptation;

    /**
     * The native ad's request holder (a RequestHolder) whose backup view this context shows (BackupViewHolder) and
     * whose rendering the express controllers record.
     */
    public EmptyMarker holder;

    /** How long an express ad may take to render, in milliseconds (ExpressAdController); below 0 it fails at once. */
    public int timeoutMillis;

    public AdContext(Context context) {
        // Opens the store in private mode; the file name has to match the one WebViewPool2 reads
        // for both to share the same settings.
        this.settingsStore = context.getSharedPreferences("tt_sdk_settings", Context.MODE_PRIVATE);
    }

    /** Sends a log request off the calling thread: the SDK's log event it provides goes to the queue, Context2. */
    public void execute(final Requestable request) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // provide runs on the worker thread, so building the event also happens off
                    // the caller's thread.
                    JsonProvider event = request.provide();
                    // Only events of the SDK's own log event class reach the queue; any other
                    // JsonProvider, and null, are dropped.
                    if (event instanceof com.bytedance.sdk.openadsdk.h.a.b) {
                        Context2.getInstance().report((com.bytedance.sdk.openadsdk.h.a.b) event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** The context the SDK was started with (null before its start). */
    public static Context getContext() {
        return SdkRuntime.getInstance().context;
    }

    /** The SDK's settings; defaults until its start has them. */
    public static SdkSettings getSettings() {
        SdkSettings settings = SdkRuntime.getInstance().settings;
        // Before the SDK starts, each call returns a new default SdkSettings, so changes made to
        // it are not kept.
        return settings != null ? settings : new SdkSettings();
    }
}
