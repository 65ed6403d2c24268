package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * What the register body says of this device (SessionRequestBuilder): its id ("uuid") and the user's country.
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<>();
        ConfigManager config = ConfigManager.getInstance();
        values.put("uuid", config.getSid());
        values.put("country", config.getCountry());
        return values;
    }
}
