/*
 * Settings copies only the key from its Builder. The Builder derives that key by XOR-ing a byte
 * array with a repeating two-byte mask and reading it as UTF-8. It sets value to an empty string.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

public class Settings {

    public String key;

    public Settings(Builder builder) {
        key = builder.key;
    }

    public static class Builder {
        public String key;
        public String value;

        public Builder() {
            byte[] data = {};
            byte[] mask = {91, -34};
            for (int i = 0, k = 0; i < 13; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                data[i] ^= mask[k];
            }
            key = new String(data, StandardCharsets.UTF_8);
            value = "";
        }
    }
}
