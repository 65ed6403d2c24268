/*
 * An eagerly created singleton with a concurrent map from task key to pending stage id. complete
 * scans every entry and removes each one whose task id and group name equal the confirmed stage's
 * campaign and channel.
 */
package com.weldeza.ads;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The task stages done on this device but not yet confirmed by the server, by task (PendingStageReporter sends
 * them); a stage the server reports as done is dropped.
 */
public class StageStore {
    private static final StageStore instance = new StageStore();

    /* The pending stage id of each task. */
    public final Map<ItemKey, String> pendingStages = new ConcurrentHashMap<>();

    public static StageStore getInstance() {
        return instance;
    }

    /**
     * Drops the pending stage the server has confirmed (matched by the task's offer and channel).
     */
    public void complete(CampaignResponse.StageInfo stage) {
        if (stage == null) {
            return;
        }
        // The ConcurrentHashMap iterator supports remove and never throws
        // ConcurrentModificationException; entries added during the scan may or may not be seen.
        Iterator<Map.Entry<ItemKey, String>> it = pendingStages.entrySet().iterator();
        while (it.hasNext()) {
            ItemKey key = it.next().getKey();
            if (equal(key.getTaskId(), stage.getCampaign()) && equal(key.getGroupName(), stage.getChannel())) {
                it.remove();
            }
        }
    }

    /**
     * Null-aware equality: two nulls match, so a key with no task id matches a stage with no
     * campaign.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
