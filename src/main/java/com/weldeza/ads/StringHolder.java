/*
 * Wraps one string in an object whose field cannot be reassigned.
 */
package com.weldeza.ads;

// 字符串持有者
public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
