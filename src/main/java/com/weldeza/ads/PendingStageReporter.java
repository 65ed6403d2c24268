/*
 * Reports task stages still pending in StageStore to the server and marks the stages the reply
 * names as complete. The constructor registers this object with StateNotifier. Each false state
 * change may then start a report, gated by active, a first-run flag, the running flag and a retry
 * counter. reportPendingStages keeps pending keys that TaskRegistry still knows and sends them as
 * group name and task id pairs in a type 4 request. It clears running when nothing is pending or
 * when a reply arrives.
 */
package com.weldeza.ads;

import androidx.core.util.Pair;

import com.app.walk.core.common.ListUtils;
import com.app.walk.core.util.Logger2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import walk.xgjb.walksaturn.model.task.StageState;

/**
 * 待处理阶段上报器
 * <p>
 * 描述：监听状态变化，上报未完成的任务阶段
 */
public class PendingStageReporter implements BooleanCallback {

    /** 是否首次运行 */
    public AtomicBoolean firstRun = new AtomicBoolean(true);

    /** 重试计数 */
    public AtomicInteger retryCount = new AtomicInteger(0);

    /** 是否启用上报 */
    public AtomicBoolean active;

    /** 是否正在上报 */
    public AtomicBoolean running = new AtomicBoolean(false);

    /** 注册状态回调 */
    public PendingStageReporter(boolean isRestore) {
        // active starts as isRestore; while it is false, onStateChanged never starts a report.
        active = new AtomicBoolean(false);
        active.set(isRestore);
        StateNotifier.getInstance().callbacks.register(this);
    }

    /** 阶段上报 */
    public final void reportPendingStages() {
        // The counter restarts at zero on every report, so the next automatic report needs ten
        // more state changes.
        retryCount.set(0);

        List<ItemKey> keys = new ArrayList<>();
        StageStore store = StageStore.getInstance();
        List<ItemKey> pendingKeys = new ArrayList<>();
        // The keys are copied into a list first, so the loop below works on that copy rather than
        // on pendingStages itself.
        if (!ListUtils.isEmptyMap(store.pendingStages)) {
            for (ItemKey pendingKey : store.pendingStages.keySet()) {
                pendingKeys.add(pendingKey);
            }
        }
        for (ItemKey scheduleKey : pendingKeys) {
            // A key is kept only when TaskRegistry still has an item for it and it is not null.
            if (TaskRegistry.getItem(scheduleKey) != null && scheduleKey != null) {
                keys.add(scheduleKey);
            }
        }

        // With nothing to send, running is cleared here, because no callback will run to clear it.
        if (ListUtils.isEmptyList(keys)) {
            running.set(false);
            return;
        }

        List<Pair<String, String>> payloadList = new ArrayList<>();
        for (ItemKey key : keys) {
            String groupName = key.getGroupName();
            String taskId = key.getTaskId();
            payloadList.add(new Pair(groupName, taskId));
        }

        // The array is XOR-ed in place with the repeating two-byte key, byte i with key[i % 2],
        // and the UTF-8 result is passed to SystemInfo.report.
        byte[] startText = {-5, 25, -29, 41, -23, 14, -29, 46, -4, 28, -4, 8, -5, 46, -4, 28, -6, 9};
        byte[] startKey = {-120, 125};
        for (int i = 0, k = 0; i < startText.length; i++, k++) {
            if (k >= startKey.length) {
                k = 0;
            }
            startText[i] ^= startKey[k];
        }
        SystemInfo.report(new String(startText, StandardCharsets.UTF_8), null);
        ApiRequest.NetworkRequest request = new ApiRequest.NetworkRequest();
        request.type = 4;
        request.payload = new StageListPayload(payloadList);
        // Both callbacks ignore any reply whose code is not 4.
        Logger2.addListener(request.build(), new AdLoadCallback() {

            @Override public void onAdLoaded(AdLoadResult result) {
                // This path only clears running and reports another decoded string; it marks no
                // stage complete.
                if (result.code != 4) {
                    return;
                }
                running.set(false);

                byte[] failText = {61, 47, 37, 31, 47, 56, 37, 24, 58, 42, 58, 62, 61, 14, 32, 47};
                byte[] failKey = {78, 75};
                for (int i = 0, k = 0; i < failText.length; i++, k++) {
                    if (k >= failKey.length) {
                        k = 0;
                    }
                    failText[i] ^= failKey[k];
                }
                SystemInfo.report(new String(failText, StandardCharsets.UTF_8), null);
            }

            @Override public void onAdFailed(BaseModel bs) {
                if (bs.code != 4) {
                    return;
                }
                try {
                    // The reply is used as a CampaignResponse only when its class is exactly
                    // CampaignResponse, not a subclass.
                    CampaignResponse bc = (CampaignResponse)(bs.getClass() == CampaignResponse.class ? bs : null);

                    List<CampaignResponse.StageInfo> stages = bc.getStages();
                    if (!ListUtils.isEmptyList(stages)) {
                        for (CampaignResponse.StageInfo item : stages) {
                            // Each stage's status is normalized and compared with two decoded
                            // strings; a stage that matches either is passed to
                            // StageStore.complete, and any other is skipped.
                            String s = StageState.normalizeState(item.getStatus());
                            byte[] firstState = {85, -89, 95, -83};
                            byte[] firstKey = {49, -56};
                            for (int i = 0, k = 0; i < firstState.length; i++, k++) {
                                if (k >= firstKey.length) {
                                    k = 0;
                                }
                                firstState[i] ^= firstKey[k];
                            }
                            if (!new String(firstState, StandardCharsets.UTF_8).equals(s)) {
                                byte[] secondState = {93, 119, 83, 104, 82, 125, 74, 125, 90};
                                byte[] secondKey = {62, 24};
                                for (int i = 0, k = 0; i < secondState.length; i++, k++) {
                                    if (k >= secondKey.length) {
                                        k = 0;
                                    }
                                    secondState[i] ^= secondKey[k];
                                }
                                if (!new String(secondState, StandardCharsets.UTF_8).equals(s)) {
                                    continue;
                                }
                            }
                            StageStore.getInstance().complete(item);
                        }
                    }
                } finally {
                    // Clearing running in finally lets later state changes start a report even if
                    // completing stages throws; the exception still propagates and skips the
                    // report below.
                    running.set(false);
                }

                byte[] doneText = {-42, -38, -50, -22, -60, -51, -50, -19, -47, -33, -47, -53, -42, -19, -48, -35,
                        -58, -37, -42, -51};
                byte[] doneKey = {-91, -66};
                for (int i = 0, k = 0; i < doneText.length; i++, k++) {
                    if (k >= doneKey.length) {
                        k = 0;
                    }
                    doneText[i] ^= doneKey[k];
                }
                SystemInfo.report(new String(doneText, StandardCharsets.UTF_8), null);
            }
        });
    }

    @Override public void onStateChanged(boolean b) {
        // A true state is ignored; only false changes can start a report.
        if (b) {
            return;
        }
        // The loop runs once, and each break skips the report.
        do {
            if (!active.get()) {
                break;
            }
            // The first false change after construction reports at once without touching
            // retryCount. Later ones need running to be false and the counter to reach 10: after a
            // report, changes 1 to 9 raise it to 1 through 9 and stop, and the tenth raises it to
            // 10 and reports.
            if (firstRun.get()) {
                firstRun.set(false);
            } else {
                if (running.get()) {
                    break;
                }
                if (retryCount.addAndGet(1) < 10) {
                    break;
                }
            }
            // running is set before the call and cleared only by reportPendingStages or its
            // callbacks, so state changes cannot start a second report while a request is
            // outstanding.
            running.set(true);
            reportPendingStages();
        } while (false);
    }
}
