/*
 * Holds the config service and the preferences the config is saved in, and tracks when a config
 * request has finished. a() posts a w event for each call until one call brings no error; after
 * that it posts nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class p {
    @NonNull
    public final SharedPreferences b;
    @NonNull
    public final g0 a;
    // Set once a config request finished without error
    public final AtomicBoolean c = new AtomicBoolean(false);

    public p(@NonNull Context context, @NonNull g0 configService) {
        this.a = configService;
        // The preferences file has the same name as the key that o writes the config under.
        this.b = context.getSharedPreferences("HELIUM_CONFIG_IDENTIFIER", Context.MODE_PRIVATE);
    }

    public final void a(@Nullable final Error error) {
        // We may have finished the request previously
        if (!c.get()) {
            if (error == null)
                c.set(true);
            EventBus.getDefault().post(new w());
        }
    }
}
