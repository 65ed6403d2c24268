package app.bridge;

import java.util.HashMap;
import java.util.Map;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.track.TrackEventUtil;

public class AppConfig {

    public static AppConfig instance;


    /**
     * A non-static inner class, so each ConfigParams needs an enclosing AppConfig instance.
     */
    public class ConfigParams {

        public String key;
        public String value;
        public String description;
        public int code;

    }

    /**
     * A push event the SDK handles: tracked with its type (code), task id (description) and message
     * id (key).
     */
    public void onPushNotify(ConfigParams params) {
        LogImp.logDebugMessage("push notify, type " + params.code + ", msgId " + params.key, false);
        Map<String, Object> event = new HashMap<>();
        event.put("type", params.code);
        event.put("taskId", params.description);
        event.put("msgId", params.key);
        TrackEventUtil.sendEvent("sdkPushNotify", event);
    }

    /**
     * A push data message the SDK has handled: tracked with its text.
     */
    public void onPushData(String data) {
        LogImp.logDebugMessage("push data, " + data, false);
        Map<String, Object> event = new HashMap<>();
        event.put("data", data);
        TrackEventUtil.sendEvent("sdkPushData", event);
    }

}
