/*
 * Keeps a lazily created singleton, and provides a Reporter that reports reward and state events
 * for a registry item. Each report first writes a debug log line. It then queues one background
 * task for the Reporter's own listener, if it has one, and one task for each listener in the
 * TaskListenerHolder registry. Last, it sends a named event through NativeAdUtils whose map pairs
 * the item key plus code with either the reward text or the state name.
 */
package app.ads;

import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.BackgroundExecutor;
import com.weldeza.ads.CallbackRouter;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ConstantsHolder;
import com.weldeza.ads.ErrorLogHelper;
import com.weldeza.ads.ItemKey;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.RegistryItem;
import com.base.walk.sdk.ads.RewardReportTask;
import com.base.walk.sdk.ads.StateReportTask;
import com.base.walk.sdk.ads.ListenerStateTask;
import com.base.walk.sdk.ads.TaskEventListener;
import com.base.walk.sdk.ads.TaskListener2;
import com.base.walk.sdk.ads.TaskListenerHolder;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.model.task.TaskReward;
import walk.xgjb.walksaturn.model.task.TaskState;

public class TaskReportHelper {

    public TaskReportHelper(CallbackRouter router) {
        new WeakReference<>(router);
    }

    /**
     * volatile so that other threads see a fully constructed instance under the double-checked
     * locking below.
     */
    private static volatile TaskReportHelper instance;
    /** The SDK's app holder, handed over when the SDK registers (RegisterStateHandler). */
    public AppHolder appHolder;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static TaskReportHelper getInstance() {
        if (instance == null) {
            synchronized (TaskReportHelper.class) {
                if (instance == null) {
                    // The singleton is created with a null router.
                    instance = new TaskReportHelper(null);
                }
            }
        }
        return instance;
    }

    /**
     * listener may be null, in which case only the registry's listeners get tasks.
     */
    public static class Reporter implements TaskListener2 {
        public TaskEventListener listener;

        public Reporter(TaskEventListener listener) {
            this.listener = listener;
        }

        /**
         * reward must be non-null, since its toString is called for the log line before any task
         * is queued. The log line is built as a prefix, then the item key, then a code segment
         * appended by ErrorLogHelper, then a separator and the reward text.
         */
        public void reportReward(RegistryItem config, String code, TaskReward reward) {
            StringBuilder builder = new StringBuilder();
            StringDecoder decoder = ConstantsHolder.decoder;
            builder.append(decoder.xorDecode(new byte[0], new byte[]{(byte) 0xA0, (byte) 0xDC}));
            Objects.requireNonNull(config);
            builder.append(ItemKey.from(config).toString());
            ErrorLogHelper.append(decoder, new byte[]{(byte) 0xD1, 0x2F}, new byte[]{(byte) 0xFD, 0xF}, builder, code);
            LogImp.logDebug("", builder.append(decoder.xorDecode(new byte[]{(byte) 0xB3, 0x5B}, new byte[]{(byte) 0x9F, 0x7B})).append(reward.toString()).toString(), false);
            if (listener != null) {
                // The own-listener task is given this Reporter, while registry listeners below get
                // their listener directly.
                BackgroundExecutor.executor.execute(new RewardReportTask(this, config, code, reward));
            }
            List listeners = TaskListenerHolder.getInstance().registry.getListeners();
            if (!CollectionUtil.isEmpty(listeners)) {
                // The registry list is cast to ArrayList, so any other List type fails with
                // ClassCastException.
                for (TaskEventListener l : (ArrayList<TaskEventListener>) listeners) {
                    BackgroundExecutor.executor.execute(new RewardReportTask(l, config, code, reward));
                }
            }
            // The same wrapping XOR as elsewhere: each name byte uses the next key byte,
            // restarting at key[0] after the last key byte.
            byte[] eventName = {};
            byte[] eventKey = {0x4E, 0x47};
            int nameLength = eventName.length;
            int keyLength = eventKey.length;
            int index = 0;
            int keyIndex = 0;
            // XOR the encoded event name with the repeating key
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                eventName[index] ^= eventKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The map's instance initializer captures config and code, so the event carries the
            // item key joined to the code and the reward text.
            NativeAdUtils.reportEvent(new String(eventName, charset), new HashMap<String, Object>() {
                        {
                            StringDecoder mapDecoder = ConstantsHolder.decoder;
                            String itemKey = mapDecoder.xorDecode(new byte[0], new byte[0]);
                            Objects.requireNonNull(config);
                            put(itemKey, ItemKey.from(config) + mapDecoder.xorDecode(new byte[0], new byte[0]) + code);
                            put(mapDecoder.xorDecode(new byte[0], new byte[0]), reward.toString());
                        }
                    });
        }

        /**
         * Follows reportReward step by step, using dismiss in place of code and the impression
         * number in place of the reward. Registry listeners receive a ListenerStateTask with a
         * trailing 0. The log line shows the raw impression number, while the event map holds
         * TaskState's state name for it.
         */
        public void reportState(RegistryItem config, String dismiss, int impression) {
            StringBuilder builder = new StringBuilder();
            StringDecoder decoder = ConstantsHolder.decoder;
            builder.append(decoder.xorDecode(new byte[0], new byte[0]));
            Objects.requireNonNull(config);
            builder.append(ItemKey.from(config).toString());
            ErrorLogHelper.append(decoder, new byte[0], new byte[0], builder, dismiss);
            LogImp.logDebug("", builder.append(decoder.xorDecode(new byte[0], new byte[0])).append(impression).toString(), false);
            if (listener != null) {
                BackgroundExecutor.executor.execute(new StateReportTask(this, config, dismiss, impression));
            }
            List listeners = TaskListenerHolder.getInstance().registry.getListeners();
            if (!CollectionUtil.isEmpty(listeners)) {
                for (TaskEventListener l : (ArrayList<TaskEventListener>) listeners) {
                    BackgroundExecutor.executor.execute(new ListenerStateTask(l, config, dismiss, impression, 0));
                }
            }
            byte[] eventName = {};
            byte[] eventKey = {(byte) 0x8D, 0x6D};
            int nameLength = eventName.length;
            int keyLength = eventKey.length;
            int index = 0;
            int keyIndex = 0;
            // XOR the encoded event name with the repeating key
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                eventName[index] ^= eventKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            NativeAdUtils.reportEvent(new String(eventName, charset), new HashMap<String, Object>() {
                        {
                            StringDecoder mapDecoder = ConstantsHolder.decoder;
                            String itemKey = mapDecoder.xorDecode(new byte[0], new byte[0]);
                            Objects.requireNonNull(config);
                            put(itemKey, ItemKey.from(config) + mapDecoder.xorDecode(new byte[0], new byte[0]) + dismiss);
                            put(mapDecoder.xorDecode(new byte[0], new byte[0]), TaskState.getStateName(impression));
                        }
                    });
        }
    }

}
