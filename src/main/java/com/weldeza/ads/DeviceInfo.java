/*
 * A singleton that makes sure the session has a device id and reports it. init fills
 * ConfigManager's sid from the install id when the sid is empty. installId reads that id from
 * JsonService or creates it there. getValues puts the sid and the country into a new map each
 * call. getValues reads the sid as it is, so it carries the install id only after init has run or
 * a sid was set some other way.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the register body says of this device (SessionRequestBuilder): its id ("uuid") and the user's country.
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    /**
     * Makes sure the device has an id to register with (UserRequestHandler): the session's sid, else the id kept for
     * this install (made once, a random UUID, stored through JsonService so later runs send the same one).
     */
    public void init() {
        ConfigManager config = ConfigManager.getInstance();
        // An existing sid wins; the stored install id is then neither read nor created.
        if (!TextUtils.isEmpty(config.getSid())) {
            return;
        }
        config.setSid(installId());
    }

    /**
     * The id kept for this install (the task SDK's register request sends it, RegisterRequest).
     */
    public String installId() {
        JsonService store = JsonService.Holder.instance;
        String uuid = store.load("uuid", String.class);
        // An empty stored value counts as missing and is replaced by a new UUID.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            store.store("uuid", uuid);
        }
        return uuid;
    }

    public Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<>();
        ConfigManager config = ConfigManager.getInstance();
        values.put("uuid", config.getSid());
        values.put("country", config.getCountry());
        return values;
    }
}
