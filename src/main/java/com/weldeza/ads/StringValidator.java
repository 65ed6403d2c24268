/*
 * Contract for checking whether a key exists, or whether it holds a given value.
 */
package com.weldeza.ads;

public interface StringValidator {
    boolean hasKey(String inputKey);

    boolean hasKeyValue(String inputKey, String inputValue);
}
