/*
 * Holds a list of entries, each an integer type with a label and a payload string.
 */
package com.weldeza.ads;

import java.util.List;

public class RemoteConfig {
    public List<ConfigItem> items;

    public static class ConfigItem {
        public int type;
        public String label;
        public String payload;

        public ConfigItem(int type, String label, String payload) {
            this.type = type;
            this.label = label;
            this.payload = payload;
        }
    }
}
