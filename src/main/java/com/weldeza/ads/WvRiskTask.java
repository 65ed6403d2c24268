/*
 * When run, reads the hub from the listener's reference and the stored config string, and stops if
 * either is missing. It then announces the config through onAdClose, parses it with Gson and asks
 * the hub to preload every entry that has a base address.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.app.walk.sdk.core.EventHub;
import com.google.gson.Gson;

/**
 * What follows a passed web-view risk check (WvRiskListener): the app's listener hears that the SDK's remote config
 * is ready (the config as stored) and is asked to preload each page the config lists (its page packages, ecs, by the
 * address they are served from). kind is 1 after the check that followed ready page packages (event 13), 0 after
 * the one before (event 18).
 */
public class WvRiskTask implements Runnable {
    public final WvRiskListener listener;
    public final int kind;

    public WvRiskTask(WvRiskListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventHub hub = listener.listenerRef.get();
        String config = JsonService.Holder.INSTANCE.get(ConfigStore.configName, String.class);
        // Both checks come before onAdClose, so a gone hub or a missing config means nothing is
        // announced or preloaded.
        if (hub == null || config == null) {
            return;
        }
        hub.onAdClose(config);
        ConfigResponse response = new Gson().fromJson(config, ConfigResponse.class);
        if (response == null || response.entries == null) {
            return;
        }
        for (EndcardEntry entry : response.entries) {
            if (entry != null && !TextUtils.isEmpty(entry.baseUrl)) {
                // Each preload passes an empty second argument; null entries and entries with an
                // empty base address are skipped.
                hub.onAdPreload(entry.baseUrl, "");
            }
        }
    }
}
