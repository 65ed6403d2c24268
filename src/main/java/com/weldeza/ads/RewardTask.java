/*
 * Load callback that follows up a reward request. onLoaded logs and stops when the response code
 * is non-zero. On code zero it prepares TaskDispatcher for the item's key and collects tasks, with
 * a larger request count when AdDispatcher accepts the item's config. It then dispatches and
 * releases them, and finally reports state and reward through the listener. onError only logs.
 * Both methods cast taskInfo to RegistryItem, so they rely on the instance having been built with
 * the RegistryItem constructor.
 */
package com.weldeza.ads;

import app.ads.task.TaskDispatcher;
import app.ads.TaskReportHelper;

import com.app.walk.base.common.StringDecoder;
import com.base.walk.sdk.ads.TaskListener2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class RewardTask
        implements LoadCallback2 {

    /**
     * Declared as Object because the constructors store different types; each use casts to the
     * type it needs.
     */
    public Object taskInfo;
    public Object session;
    public String tag;
    public Object listener;

    public RewardTask() {
    }

    /**
     * The only constructor that stores the RegistryItem, StageInfo and TaskListener2 that onLoaded
     * and onError cast back to.
     */
    public RewardTask(RegistryItem taskInfo, StageInfo session,
                      String tag, TaskListener2 listener) {
        this.taskInfo = taskInfo;
        this.session = session;
        this.tag = tag;
        this.listener = listener;
    }

    /**
     * Stores a Long and Strings, so onLoaded or onError on such an instance fails with
     * ClassCastException at the first cast of taskInfo.
     */
    public RewardTask(Long taskId, String tag, String session, String listener) {
        this.taskInfo = taskId;
        this.tag = tag;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onLoaded(PostResponse response) {
        // A non-zero code is logged with the item's key and the stage display name, and nothing is
        // dispatched or reported.
        if (response.code != 0) {
            byte[] prefix = {};
            byte[] prefixKey = {0x58, 8};
            for (int i = 0, j = 0; i < prefix.length; i++, j++) {
                if (j >= prefixKey.length) {
                    j = 0;
                }
                prefix[i] ^= prefixKey[j];
            }
            StringBuilder builder = new StringBuilder()
                    .append(new String(prefix, StandardCharsets.UTF_8))
                    .append(ItemKey.keyOf(((RegistryItem) taskInfo)));
            byte[] separator = {};
            byte[] separatorKey = {0x1f, (byte) 0xa0};
            for (int i = 0, j = 0; i < separator.length; i++, j++) {
                if (j >= separatorKey.length) {
                    j = 0;
                }
                separator[i] ^= separatorKey[j];
            }
            GpUtil.logDebug("", builder
                    .append(new String(separator, StandardCharsets.UTF_8))
                    .append(((StageInfo) session).getDisplayName())
                    .toString());
            return;
        }

        // The prepare call must come before loadTasks so the dispatcher is set up for this key and
        // tag.
        ItemKey key = ItemKey.keyOf(((RegistryItem) taskInfo));
        byte[] source = {};
        byte[] sourceKey = {0x16, 0x6c};
        for (int i = 0, j = 0; i < source.length; i++, j++) {
            if (j >= sourceKey.length) {
                j = 0;
            }
            source[i] ^= sourceKey[j];
        }
        TaskDispatcher.prepare(key,
                tag, new String(source, StandardCharsets.UTF_8));
        List<RegistryItem> preparedTasks = new ArrayList<>();
        // Requests 3 tasks when AdDispatcher accepts the item's config and 1 otherwise; an empty
        // or null result simply leaves the list empty.
        if (AdDispatcher.isConfigValid(((RegistryItem) taskInfo))) {
            List<RegistryItem> tasks = TaskDispatcher.loadTasks(ItemKey.keyOf(((RegistryItem) taskInfo)), 3);
            if (!CollectionUtil.isEmpty(tasks)) {
                preparedTasks.addAll(tasks);
            }
        } else {
            List<RegistryItem> tasks = TaskDispatcher.loadTasks(ItemKey.keyOf(((RegistryItem) taskInfo)), 1);
            if (!CollectionUtil.isEmpty(tasks)) {
                preparedTasks.addAll(tasks);
            }
        }

        // Dispatch and release happen even when the listener is null; release follows dispatch so
        // the prepared tasks are freed only after use.
        TaskDispatcher.dispatch(((TaskListener2) listener), preparedTasks, tag, 3);

        TaskDispatcher.release(preparedTasks);
        // Reporting needs a listener that also implements TaskReportHelper.Reporter; the reward
        // comes from RewardFactory for the same item and tag.
        if (((TaskListener2) listener) != null) {
            ((TaskReportHelper.Reporter) (TaskListener2) listener).reportState(((RegistryItem) taskInfo), tag, 3);
            ((TaskReportHelper.Reporter) (TaskListener2) listener).reportReward(((RegistryItem) taskInfo),
                    tag,
                    RewardFactory.findTaskReward(((RegistryItem) taskInfo), tag));
        }
    }

    @Override
    public void onError(String message) {
        // Builds the log text from decoded fragments, the item key and the tag, and then appends
        // the error message through MessageFormatter2.
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = StringDecoders.instance;
        builder.append(decoder.xorDecode(new byte[]{}, new byte[]{}))
                .append(ItemKey.keyOf(((RegistryItem) taskInfo)).toString())
                .append(decoder.xorDecode(new byte[]{}, new byte[]{}))
                .append(tag);
        LogImp.logDebug("", MessageFormatter2.appendDecoded(decoder,
                new byte[]{(byte) 0xb8, 0x3b},
                new byte[]{(byte) 0x94, 0x1b}, builder, message), false);
    }

}
