/*
 * Receives the result of a list load and writes it into the owning ReportManager. A config with
 * items becomes the owner's sender. A SessionTask is created for each item index not yet tracked,
 * and every tracked task, old or new, is started against that config. A null or empty item list
 * flushes the owner's pending work instead.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

import app.cache.loader.SessionTask;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ListResponseHandler implements ListUtil.Callback {

    public final ReportManager owner;

    public ListResponseHandler(ReportManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDataLoaded(EndcardConfig config) {
        if (config.items != null && !config.items.isEmpty()) {
            owner.sender = config;

            for(AdInfo2 item : config.items) {
                // An index that is already tracked keeps its existing task, so duplicate indexes
                // do not replace or restart-create tasks.
                if (!owner.pendingTasks.containsKey(item.index)) {
                    owner.pendingTasks.put(item.index, new SessionTask(item.index, owner.listener));
                }
            }

            for(SessionTask task : owner.pendingTasks.values()) {
                task.startFetch(config);
            }

        } else {
            owner.flushPending();
        }
    }

    @Override
    public void onError(String message) {
        String tag = ReportManager.TAG;
        StringBuilder builder = new StringBuilder();
        // The bytes are unmasked in place with the repeating two-byte mask below. They become a
        // fixed prefix for the logged error message.
        byte[] keyPart = {-43, -24, -61, -16, -103, -7, -42, -6, -48, -3, -48, -26, -41, -87, -53, -20, -33, -5, -36, -6, -47, -87, -36, -5, -53, -26, -53, -91, -103};
        byte[] mask = {-71, -119};
        for (int i = 0, j = 0; i < keyPart.length; i++, j++) {
            if (j >= mask.length) j = 0;
            keyPart[i] = (byte) (keyPart[i] ^ mask[j]);
        }
        LogImp.logInfo(tag, builder.append(new String(keyPart, StandardCharsets.UTF_8)).append(message).toString(), false);
    }
}
