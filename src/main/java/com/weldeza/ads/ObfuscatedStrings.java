/*
 * Two factory methods that each return a new downloader builder whose url is decoded at call time
 * from a byte array.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

/**
 * Builds request configs whose url is XOR-decoded.
 */
public final class ObfuscatedStrings {
    /**
     * Each data byte is XORed in place with the key byte at the same position modulo 2: data[0]
     * with key[0], data[1] with key[1], data[2] with key[0] again. The result is read as UTF-8.
     */
    public static Downloader.Builder primaryRequestConfig() {
        Downloader.Builder config = new Downloader.Builder();

        byte[] data = new byte[]{};
        byte[] key = new byte[]{-2, 102};

        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < dataLen; i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        config.url = new String(data, StandardCharsets.UTF_8);

        return config;
    }

    /**
     * Uses the same cycling XOR as primaryRequestConfig, but with its own key.
     */
    public static Downloader.Builder secondaryRequestConfig() {
        Downloader.Builder config = new Downloader.Builder();

        byte[] data = new byte[]{};
        byte[] key = new byte[]{68, -28};

        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < dataLen; i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        config.url = new String(data, StandardCharsets.UTF_8);

        return config;
    }
}
