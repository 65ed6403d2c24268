/*
 * create passes the application context to the private constructor, so the factory does not hold
 * on to an Activity handed to it; callers must go through create.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * What the ad SDK's downloader is handed over the app's context (DownloadRequestFactory): it keeps that context.
 */
public class ProviderFactory {
    public final Context context;

    private ProviderFactory(Context context) {
        this.context = context;
    }

    public static ProviderFactory create(Context context) {
        return new ProviderFactory(context.getApplicationContext());
    }
}
