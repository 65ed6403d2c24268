/*
 * Mutable pair of a string key and value; the empty constructor leaves both null.
 */
package com.weldeza.ads;

public class KeyValuePair {

    public String key;
    public String value;

    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
