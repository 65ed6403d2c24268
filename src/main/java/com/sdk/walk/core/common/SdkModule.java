package com.sdk.walk.core.common;

import android.content.Context;

import com.app.walk.core.util.ModuleHandle2;
import com.app.walk.core.util.SdkConfig;

/**
 * A task SDK module that can start the SDK (ApiClient.getDefaultModule); it tells the handle when it is done.
 */
public interface SdkModule {

    void start(Context context, SdkConfig config, ModuleHandle2 handle);
}
