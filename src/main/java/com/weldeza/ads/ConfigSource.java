/*
 * Single-method sink that receives a context and a map of config values to save.
 */
package com.weldeza.ads;

import android.content.Context;

import java.util.Map;

/**
 * A place the SDK's config values are saved to.
 */
public interface ConfigSource {

    void saveConfig(Context context, Map<String, ?> map);
}
