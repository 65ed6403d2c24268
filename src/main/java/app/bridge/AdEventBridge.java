/*
 * Turns ad events from the SDK's state hubs into JSON strings for one weakly held listener. The
 * constructor registers the bridge with the StateHub and ItemWatcher registries, which then call
 * onState, onClick, onReward and onAdState. Each of these callbacks builds a JSON object with an
 * "event" name, channel and offerId, then passes its string to Callbacks.Listener.onResult. A
 * JSONException drops the event. The listener field must be set after construction; until then, or
 * once the listener is collected, events are discarded. sendPermissionRequest takes a different
 * route, sending its JSON through WebPageManager's EventHub callback.
 */
package app.bridge;

import android.text.TextUtils;

import com.weldeza.ads.AdDispatcher;
import com.app.walk.sdk.ads.AdStateListener;
import com.app.walk.sdk.core.EventHub;
import com.app.walk.sdk.ads.ItemWatcher;
import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.AdSlotEntry;
import com.app.walk.sdk.ads.StateHub;
import com.weldeza.ads.StatusMapper;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.model.task.TaskReward;

public class AdEventBridge implements AdStateListener {
    /**
     * Held weakly so the bridge does not keep the listener alive; every callback checks both the
     * reference and its referent and sends nothing when either is null.
     */
    public WeakReference<Callbacks.Listener> listener;

    /**
     * The bridge registers only when hashCode has no '/': "abc" registers with both hubs, while
     * "a/b" leaves the instance unregistered, so no hub callbacks reach it. A null hashCode throws
     * NullPointerException.
     */
    public AdEventBridge(String hashCode) {
        if (!hashCode.contains("/")) {
            StateHub.getInstance().registry.register(this);
            ItemWatcher.getInstance().registry.register(this);
        }
    }

    @Override
    public void onState(RegistryItem item, String processName, int state) {
        if (this.listener != null && this.listener.get() != null) {
            // The reported state starts at 3 and is used as is when AdDispatcher.isConfigValid
            // passes. Otherwise it is 2 if an entry is marked, else 1 if entries disagree or the
            // item is flagged, else 0. Example: invalid config, no marked entry, all entries
            // match, flagged true gives 1.
            int calcState = 3;
            if (!AdDispatcher.isConfigValid(item)) {
                if (AdDispatcher.hasMarkedEntry(item)) {
                    calcState = 2;
                } else if (!AdDispatcher.allEntriesMatch(item) || item.flagged) {
                    calcState = 1;
                } else {
                    calcState = 0;
                }
            }
            JSONObject json = new JSONObject();
            try {
                json.put("event", "onState");
                json.put("channel", item.getChannel());
                json.put("offerId", item.getOfferId());
                json.put("stageName", processName);
                json.put("state", calcState);
                // Always an array; it is empty when the item has no stages.
                json.put("stages", buildStagesJson(item));
                // The installed key is added only for a non-empty package name, so consumers see
                // it absent rather than false.
                if (!TextUtils.isEmpty(item.getPackageName())) {
                    json.put("installed", DeviceInfo2.isAppInstalled(item.getPackageName()));
                }
            } catch (JSONException e) {
                return;
            }
            this.listener.get().onResult(json.toString());
        }
    }

    /**
     * Requires both channel and offerId; a missing key or malformed text makes this return null
     * instead of throwing.
     */
    public final OfferInfo parseOfferInfo(String data) {
        try {
            OfferInfo info = new OfferInfo();
            JSONObject json = new JSONObject(data);
            info.channel = json.getString("channel");
            info.offerId = json.getString("offerId");
            json.optString("stageName");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Never returns null: a null or empty stage list yields a new empty array. Each stage becomes
     * {stageName, stageId, state}, where state is the stage's name string. A stage whose object
     * fails to build is skipped, so the array can be shorter than the stage list.
     */
    public final JSONArray buildStagesJson(RegistryItem item) {
        if (item.getStages() != null && !item.getStages().isEmpty()) {
            JSONArray arr = new JSONArray();
            for (AdSlotEntry stage : item.getStages()) {
                JSONObject json;
                try {
                    json = new JSONObject();
                    json.put("stageName", stage.getStageName());
                    json.put("stageId", stage.getStageId());
                    json.put("state", stage.getStateName());
                } catch (JSONException ignored) {
                    json = null;
                }
                if (json == null) {
                    continue;
                }
                arr.put(json);
            }
            return arr;
        }
        return new JSONArray();
    }

    @Override
    public void onClick(RegistryItem item, StatusMapper mapper) {
        if (this.listener != null && this.listener.get() != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("event", "onClick");
                json.put("channel", item.getChannel());
                json.put("offerId", item.getOfferId());
                // Action name and type are sent only when the item has an action.
                if (item.getAction() != null) {
                    json.put("action", item.getAction().name);
                    json.put("actionType", item.getAction().type);
                }
                if (!TextUtils.isEmpty(item.getPackageName())) {
                    json.put("installed", DeviceInfo2.isAppInstalled(item.getPackageName()));
                }
            } catch (JSONException e) {
                return;
            }
            this.listener.get().onResult(json.toString());
        }
    }

    @Override
    public void onReward(RegistryItem item, String stageName, TaskReward reward) {
        if (this.listener != null && this.listener.get() != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("event", "onReward");
                json.put("channel", item.getChannel());
                json.put("offerId", item.getOfferId());
                json.put("stageName", stageName);
                // The reward's amount is sent as "cash" and its bonus as "coin"; the whole reward
                // object is left out when reward is null.
                if (reward != null) {
                    JSONObject rewardObj = new JSONObject();
                    rewardObj.put("type", reward.type);
                    rewardObj.put("cash", reward.amount);
                    rewardObj.put("coin", reward.bonus);
                    json.put("reward", rewardObj);
                }
            } catch (JSONException e) {
                return;
            }
            this.listener.get().onResult(json.toString());
        }
    }

    /**
     * Only builds the onTaskError payload and does not send it. It maps message to "data", taskId
     * to "action" and name to "error", and returns null on JSONException.
     */
    public final String buildErrorJson(String message, String taskId, String name) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", "onTaskError");
            json.put("data", message);
            json.put("action", taskId);
            json.put("error", name);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void onAdState(RegistryItem item, int state) {
        if (this.listener != null && this.listener.get() != null) {
            // With no action the scene is null, and Android's JSONObject.put removes a key whose
            // value is null, so "scene" is then absent.
            String sceneId = item.getAction() == null ? null : item.getAction().scene;
            JSONObject json = new JSONObject();
            try {
                json.put("event", "onAdState");
                json.put("channel", item.getChannel());
                json.put("offerId", item.getOfferId());
                json.put("resultCode", state);
                json.put("scene", sceneId);
            } catch (JSONException e) {
                return;
            }
            this.listener.get().onResult(json.toString());
        }
    }

    /**
     * Does nothing when no permissions are given or WebPageManager has no callback. Otherwise it
     * logs {"event":"em.request_permission","data":{"permissions":[...]}} and delivers it through
     * callback.onAdClick.
     */
    public final void sendPermissionRequest(String... perms) {
        EventHub callback = WebPageManager.getInstance().callback;
        if (perms.length == 0 || callback == null) {
            return;
        }
        JSONObject rootObj = new JSONObject();
        try {
            rootObj.put("event", "em.request_permission");
            JSONObject dataObj = new JSONObject();
            JSONArray arr = new JSONArray();
            for (String p : perms) {
                arr.put(p);
            }
            dataObj.put("permissions", arr);
            rootObj.put("data", dataObj);
        } catch (JSONException e) {
            return;
        }
        String json = rootObj.toString();
        LogImp.logDebugMessage("send message to app, " + json, false);
        callback.onAdClick(json);
    }

    /**
     * An inner, non-static class, so each instance is tied to its bridge; parseOfferInfo fills it.
     */
    public class OfferInfo {
        public String offerId;
        public String channel;
    }
}
