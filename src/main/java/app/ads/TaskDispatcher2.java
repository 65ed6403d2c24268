/*
 * Receives keyed text data, accepts it only when the key matches an expected decoded value, and
 * hands the data to a TaskRunnable on BackgroundExecutor. dispatch parses raw text into a numeric
 * code and a body, then runs the handler registered for that code. Only code 3 is registered: it
 * parses the body as JSON campaign stages and adds each stage that has both a campaign value and a
 * display name to the CampaignManager singleton. The constructor registers a CallbackBridge with
 * Logger2.readUtf8Fallback, which is how data first arrives.
 */
package app.ads;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldeza.ads.BackgroundExecutor;
import com.base.walk.sdk.ads.CampaignManager;
import com.weldeza.ads.CampaignResponse;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ConstantsHolder;
import com.weldeza.ads.ResultCallback3;
import com.weldeza.ads.TaskRunnable;
import com.app.walk.core.util.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import walk.xgjb.walksaturn.task.ResponseParser;

public class TaskDispatcher2 {
    /**
     * dispatch looks handlers up by code, and codes with no entry are dropped, so supporting a new
     * code means adding an entry here.
     */
    public Map<Integer, TaskHandler> handlers = new HashMap<Integer, TaskHandler>() {
        {
            put(3, this::handleCampaigns);
        }

        private void handleCampaigns(String data) {
            Objects.requireNonNull(TaskDispatcher2.this);
            CampaignResponse response;
            try {
                // Malformed JSON is printed and treated as no response. A response with null
                // stages also registers nothing.
                response = new Gson().fromJson(data, CampaignResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                response = null;
            }
            if (response != null && response.getStages() != null) {
                for (CampaignResponse.StageInfo campaign : response.getStages()) {
                    // only campaigns carrying both values are registered
                    if (!CollectionUtil.isNullOrEmpty(campaign.getCampaign()) && !CollectionUtil.isNullOrEmpty(campaign.getDisplayName())) {
                        CampaignManager.getInstance().add(campaign);
                    }
                }
            }
        }
    };

    public TaskDispatcher2()  {
        Logger2.readUtf8Fallback(new CallbackBridge());
    }

    public class CallbackBridge implements ResultCallback3 {
        /** The dispatcher this bridge hands its data to (TaskRunnable calls its dispatch). */
        public final TaskDispatcher2 dispatcher = TaskDispatcher2.this;

        @Override
        public void onResult(String key, String data) {
            // Null or empty keys and data stop here, before any decoding.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) return;
            byte[] dec = new byte[]{};
            if (!ConstantsHolder.decoder.xorDecode(dec,
                    new byte[]{(byte) 0xD5, (byte) 0x1F}).equals(key)) {
                return;
            }
            // Parsing and campaign registration run on the background executor, not on the thread
            // that delivered the result.
            BackgroundExecutor.executor.execute(new TaskRunnable(this, data));
        }

        /**
         * This and the other callbacks below do nothing; only onResult reacts.
         */
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onLoad(String jsonData) {

        }

        @Override
        public void onEvent(String eventName, Map<String, Object> params) {

        }
    }


    /**
     * Returns quietly when the parser gives null or no handler matches the code. The handler runs
     * on the calling thread, which is the background thread when reached through onResult.
     */
    public final void dispatch(String rawData) {
        ResponseParser.ParseResult parsed =
                ResponseParser.parseResponse(rawData);
        if (parsed == null) return;
        TaskHandler handler = handlers.get(parsed.code);
        if (handler == null) return;
        handler.handle(parsed.body);
    }

    public interface TaskHandler {
        void handle(String data);
    }
}
