/*
 * Routes integer action types from the app to handlers that answer through a StringCallback with
 * JSON strings. The constructor registers four entries: two are static methods of this class and
 * two come from TaskHandlers. Some handlers answer at once from in-memory stores, such as page
 * open states or per-channel task counts. Others build an ApiRequest.NetworkRequest with a numeric
 * type and give it to Logger2.addListener along with a callback that replies later. Shared sender
 * and manager singletons are created lazily before first use.
 */
package app.bridge;

import android.text.TextUtils;

import com.app.walk.core.ads.ErrorMessages;
import com.app.walk.core.util.Logger2;
import com.app.walk.core.util.OpenStateStore;
import com.weldeza.ads.ApiRequest;
import com.app.walk.sdk.ads.ChannelRegistry;
import com.weldeza.ads.CollectionUtil;
import com.sdk.walk.core.lib.ConfigLoadCallback;
import com.weldeza.ads.ConfigManager;
import com.sdk.walk.core.lib.ConfigQuery;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.ContinuousSignInCallback;
import com.sdk.walk.core.lib.SignInRequest;
import com.weldeza.ads.StringBuilderUtil;
import com.weldeza.ads.StringCallback;
import com.sdk.walk.core.lib.TaskHandlers;
import com.weldeza.ads.RegistryHolder;
import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.TaskRegistry;
import com.sdk.walk.core.lib.TaskStateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.task.TaskUploader;

public class ActionHandlerMap extends HashMap<Integer, CallbackRegistry.ActionHandler> {

    /**
     * Looks for the first registry entry of type 15. If one is found, it sends a type-10 request
     * carrying that entry's offer id and task key, and ContinuousSignInCallback gets the sender,
     * the app callback and the entry so it can reply later. With no entries, or none of type 15,
     * the callback is answered at once with state false, code 0 and "signIn task invalid".
     */
    public static void signInTask(int actionType, StringCallback callback) {
        // Double-checked creation: the second null check inside the lock stops two threads that
        // both saw null from each creating a sender.
        if (AppCallbackSender.instance == null) {
            synchronized (AppCallbackSender.class) {
                if (AppCallbackSender.instance == null) {
                    AppCallbackSender.instance = new AppCallbackSender();
                }
            }
        }
        AppCallbackSender sender = AppCallbackSender.instance;
        RegistryItem signIn = null;
        TaskUploader uploader = TaskRegistry.uploader;
        List<RegistryItem> tasks = RegistryHolder.getInstance().getEntries();
        // the sign-in task is the one of type 15
        if (!CollectionUtil.isEmpty(tasks)) {
            for (RegistryItem task : tasks) {
                if (task.getType() == 15) {
                    signIn = task;
                    break;
                }
            }
        }
        if (signIn == null) {
            sender.sendAccountState(callback, false, 0, "signIn task invalid");
        } else {
            SignInRequest.Body body = new SignInRequest.Body();
            body.taskId = signIn.getOfferId();
            body.taskCode = signIn.getTaskKey();
            ApiRequest.NetworkRequest builder = new ApiRequest.NetworkRequest();
            builder.type = 10;
            builder.params = body;
            Logger2.addListener(builder.build(), new ContinuousSignInCallback(sender, callback, signIn));
        }
    }

    /**
     * A page counts as opened when the value stored under "open_state_page_" plus its name equals
     * the store's current state. For example, page "home" is listed if key "open_state_page_home"
     * holds the same string that getState returns. Empty names are skipped. The built JSON is
     * logged and delivered only when both the callback and the result are non-null.
     */
    public static void openPageStateList(int actionType, StringCallback callback) {
        OpenStateStore store = OpenStateStore.getInstance();
        ArrayList<String> openedPages = new ArrayList<>();
        store.lock.readLock();
        for (String page : store.names) {
            if (TextUtils.isEmpty(page)) {
                continue;
            }
            String key = ErrorMessages.concat("open_state_page_", page);
            String current = store.getState();
            String storeName = JsonService.STORE_NAME;
            if (current.equals(JsonService.Holder.instance.get(key, String.class))) {
                openedPages.add(page);
            }
        }
        if (callback != null) {
            // The array stays null when no page matched, so buildJson gets the list with a null
            // array instead of an empty one.
            JSONArray pageArray = null;
            if (!CollectionUtil.isEmpty(openedPages)) {
                pageArray = new JSONArray();
                for (String page : openedPages) {
                    if (page == null) {
                        continue;
                    }
                    pageArray.put(page);
                }
            }
            JSONObject result = store.buildJson(new OpenPageStateData(store, openedPages, pageArray));
            if (result != null) {
                LogImp.log("\u02bf\u02bb\u02bd\u02bc\u02c9\u02cc\u02c8\u02ca\u02be\u02cb",
                        StringBuilderUtil.newBuilder("callback to app, ").append(result.toString()).toString(), false);
                callback.onResult(result.toString());
            }
        }
    }

    /**
     * Sends a type-14 request with a ConfigQuery built from an empty string. ConfigLoadCallback
     * holds the manager and the app callback, so the reply comes only after the request completes.
     */
    public static void queryTaskStatus(int actionType, StringCallback callback) {
        if (ConfigManager.instance == null) {
            synchronized (OpenStateStore.class) {
                if (ConfigManager.instance == null) {
                    ConfigManager.instance = new ConfigManager();
                }
            }
        }
        ConfigManager manager = ConfigManager.instance;
        ConfigQuery query = new ConfigQuery("");
        ApiRequest.NetworkRequest builder = new ApiRequest.NetworkRequest();
        builder.type = 14;
        builder.params = query;
        Logger2.addListener(builder.build(), new ConfigLoadCallback(manager, callback));
    }

    /**
     * Counts distinct offer ids across every channel except recommend, fixed and cumulative,
     * compared in lowercase, and skips tasks that TaskStateUtil marks excluded or unavailable. For
     * example, channels "A" and "Fixed": "Fixed" is skipped, and tasks in A with offer ids 7, 7
     * and 9 give a count of 2. With no channels it reports "task channels not ready", and with no
     * registry entries it reports "task not ready", both through sendErrorCallback.
     */
    public static void statTaskChannels(int actionType, StringCallback callback) {
        if (ErrorCallbackSender.instance == null) {
            synchronized (OpenStateStore.class) {
                if (ErrorCallbackSender.instance == null) {
                    ErrorCallbackSender.instance = new ErrorCallbackSender();
                }
            }
        }
        ErrorCallbackSender sender = ErrorCallbackSender.instance;
        ChannelRegistry registry = ChannelRegistry.getInstance();
        HashSet<String> channels = new HashSet<>();
        // The keys are copied under the registry's lock so the loop below runs on a snapshot,
        // while each per-channel lookup takes the lock again.
        synchronized (registry.lock) {
            for (String channel : registry.channels.keySet()) {
                channels.add(channel);
            }
        }
        String error;
        if (CollectionUtil.isEmpty(channels)) {
            LogImp.log("\u02bc\u02c9\u02bd\u02c8\u02be\u02bf\u02ca\u02cb\u02cc\u02bb",
                    "stat failed, task channels not ready", false);
            error = "task channels not ready";
        } else {
            TaskUploader uploader = TaskRegistry.uploader;
            Collection<RegistryItem> tasks = RegistryHolder.getInstance().getEntries();
            if (tasks != null && !tasks.isEmpty()) {
                HashSet<Object> taskIds = new HashSet<>();
                for (String channel : channels) {
                    if (CollectionUtil.isEmpty(channel)) {
                        continue;
                    }
                    String key = channel.toLowerCase();
                    if (!key.equals("recommend") && !key.equals("fixed") && !key.equals("cumulative")) {
                        ChannelRegistry current = ChannelRegistry.getInstance();
                        String channelKey;
                        synchronized (current.lock) {
                            channelKey = current.channels.get(key);
                        }
                        // The channel name is first mapped through the registry to a key, and the
                        // tasks are then fetched by that key.
                        List<RegistryItem> channelTasks = TaskRegistry.findSortedByKey(channelKey);
                        if (!CollectionUtil.isEmpty(channelTasks)) {
                            for (RegistryItem task : channelTasks) {
                                if (TaskStateUtil.isExcluded(task) || TaskStateUtil.isUnavailable(task)) {
                                    continue;
                                }
                                taskIds.add(task.getOfferId());
                            }
                        }
                    }
                }
                int count = taskIds.size();
                // With no callback the count is dropped and nothing is sent, not even an error.
                if (callback == null) {
                    return;
                }
                JSONObject result = sender.buildJson(new TaskCountData(sender, count));
                if (result != null) {
                    LogImp.log("\u02bc\u02c9\u02bd\u02c8\u02be\u02bf\u02ca\u02cb\u02cc\u02bb",
                            StringBuilderUtil.newBuilder("callback to app, ").append(result.toString()).toString(), false);
                    callback.onResult(result.toString());
                }
                return;
            }
            LogImp.log("\u02bc\u02c9\u02bd\u02c8\u02be\u02bf\u02ca\u02cb\u02cc\u02bb",
                    "stat failed, task not ready", false);
            error = "task not ready";
        }
        sender.sendErrorCallback(callback, error);
    }

    /**
     * Type 1 maps to TaskHandlers.signInHandler, 2 to queryTaskStatus, 3 to statTaskChannels and 4
     * to TaskHandlers.defaultHandler. Any other type has no entry, so a lookup returns null.
     */
    public ActionHandlerMap(CallbackRegistry registry) {
        put(1, TaskHandlers.signInHandler);
        put(2, ActionHandlerMap::queryTaskStatus);
        put(3, ActionHandlerMap::statTaskChannels);
        put(4, TaskHandlers.defaultHandler);
    }
}
