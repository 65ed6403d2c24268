/*
 * Turns task requests into network calls and passes events to the task listeners registered in
 * TaskListenerHolder. The constructor builds a table that maps request types to IndexedHandler
 * objects. Two of its handlers build a NetworkRequest, with type 9 or type 29, copy the id and
 * name from the AdConfig into it, and pass it through attachParam. They then queue the built
 * request with GpUtil, paired with a TaskResultCallback tagged 2 or 1. attachParam adds at most
 * one extra parameter before it builds the request. The two static methods read the shared
 * listener list from the holder's registry.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.base.walk.sdk.ads.AdConfig;
import com.base.walk.sdk.ads.AnalyticsEvent;
import com.weldeza.ads.ApiRequest;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.GpUtil;
import com.base.walk.sdk.ads.IndexedHandler;
import com.base.walk.sdk.ads.RequestParams;
import com.base.walk.sdk.ads.TaskEventListener;
import com.base.walk.sdk.ads.TaskListenerHolder;
import com.base.walk.sdk.ads.TaskRequest;
import com.base.walk.sdk.ads.TaskResultCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RewardTaskBroadcaster {

    /**
     * Requires a non-null broadcaster and goes on only when the listener argument is null. It then
     * reads the registry's current listener list, which is cast to ArrayList when iterated.
     */
    public static void broadcastTask(RewardTaskBroadcaster broadcaster, AdConfig config, AnalyticsEvent event, TaskEventListener listener) {
        Objects.requireNonNull(broadcaster);
        if (listener != null) {
            throw null;
        }
        List listeners = TaskListenerHolder.getInstance().registry.getListeners();
        if (CollectionUtil.isEmpty(listeners)) {
            // The cast requires the registry to return an ArrayList; any other List type throws
            // ClassCastException here.
            Iterator iterator = ((ArrayList) listeners).iterator();
            if (iterator.hasNext()) {
                TaskEventListener next = (TaskEventListener) iterator.next();
                throw null;
            }
        }
    }

    /**
     * Same checks as broadcastTask, but with no event argument, and it looks at the listener list
     * only when CollectionUtil reports it non-empty.
     */
    public static void broadcastTaskIfAny(RewardTaskBroadcaster broadcaster, AdConfig config, TaskEventListener listener) {
        Objects.requireNonNull(broadcaster);
        if (listener != null) {
            throw null;
        }
        List listeners = TaskListenerHolder.getInstance().registry.getListeners();
        if (!CollectionUtil.isEmpty(listeners)) {
            Iterator iterator = ((ArrayList) listeners).iterator();
            if (iterator.hasNext()) {
                TaskEventListener next = (TaskEventListener) iterator.next();
                throw null;
            }
        }
    }

    /**
     * With a null or empty value the builder is built as it stands. Otherwise builder.params is
     * replaced, not merged, by a new one-entry map, so any params set on the builder earlier are
     * dropped.
     */
    public final ApiRequest attachParam(@NonNull ApiRequest.NetworkRequest builder, String value) {
        if(CollectionUtil.isNullOrEmpty(value)){
            return builder.build();
        }
        builder.params = new HashMap<String, Object>() {{
            byte[] data = {};
            // The loop below XORs each data byte with the key bytes in turn, wrapping around the
            // key: with three data bytes, byte 0 uses key[0], byte 1 uses key[1] and byte 2 uses
            // key[0] again. The result is read as UTF-8 to form the parameter name.
            byte[] key = {(byte) 0xB1, (byte) 0xD3};
            int dataLength = data.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // XOR the encoded key name with the repeating key
            while (index < dataLength) {
                // Resets the key position once it passes the last key byte, which gives the
                // wrap-around.
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            put(new String(data, charset), value);
        }};
        return builder.build();
    }

    /**
     * Builds a local table of handlers keyed by request type, together with the private handler
     * methods below, which read the enclosing broadcaster through RewardTaskBroadcaster.this.
     */
    public RewardTaskBroadcaster() {
        new HashMap<Integer, Object>() {
            {
                // Each key from 1 to 8 is paired with the slot one lower, so type 1 uses slot 0
                // and type 8 uses slot 7.
                put(1, new IndexedHandler(this, 0));
                put(2, new IndexedHandler(this, 1));
                put(3, new IndexedHandler(this, 2));
                put(4, new IndexedHandler(this, 3));
                put(5, new IndexedHandler(this, 4));
                put(6, new IndexedHandler(this, 5));
                put(7, new IndexedHandler(this, 6));
                put(8, new IndexedHandler(this, 7));
            }

            private void handleTypeOne(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                Objects.requireNonNull(request);
                throw null;
            }

            private void handleTypeTwo(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                Objects.requireNonNull(request);
                throw null;
            }

            private void handleTypeThree(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                Objects.requireNonNull(request);
                throw null;
            }

            // config must be non-null because its getters are called directly. The id and name go
            // into an Info object and the request is tagged type 9. The TaskResultCallback
            // receives tag 2 along with the same config and listener.
            private void handleRewardRequest(TaskRequest request, AdConfig config, TaskEventListener listener) {
                RewardTaskBroadcaster broadcaster = RewardTaskBroadcaster.this;
                Objects.requireNonNull(broadcaster);
                RequestParams.Info info = new RequestParams.Info();
                info.id = config.getId();
                info.name = config.getName();
                ApiRequest.NetworkRequest builder = new ApiRequest.NetworkRequest();
                builder.type = 9;
                builder.info = info;
                GpUtil.enqueue(broadcaster.attachParam(builder, config.getParam()),
                        new TaskResultCallback(broadcaster, config, listener, 2));
            }

            private void handleTypeFive(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                throw null;
            }

            private void handleTypeSix(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                throw null;
            }

            // Mirrors the handler above, but wraps the id and name in a Pair, tags the request
            // type 29 and gives the callback tag 1. config must be non-null here as well.
            private void handleSaveRequest(TaskRequest request, AdConfig config, TaskEventListener listener) {
                RewardTaskBroadcaster broadcaster = RewardTaskBroadcaster.this;
                Objects.requireNonNull(broadcaster);
                String id = config.getId();
                String name = config.getName();
                RequestParams.Pair pair = new RequestParams.Pair(id, name);
                ApiRequest.NetworkRequest builder = new ApiRequest.NetworkRequest();
                builder.type = 29;
                builder.pair = pair;
                GpUtil.enqueue(broadcaster.attachParam(builder, config.getParam()),
                        new TaskResultCallback(broadcaster, config, listener, 1));
            }

            private void handleTypeEight(TaskRequest request, AdConfig config, TaskEventListener listener) {
                Objects.requireNonNull(RewardTaskBroadcaster.this);
                throw null;
            }
        };
    }
}
