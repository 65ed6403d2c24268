/*
 * Holds a volatile static instance field; its constructor ignores the int argument.
 */
package com.weldeza.ads;

public class SharedInstanceHolder {
    public static volatile SharedInstanceHolder instance;

    public SharedInstanceHolder(int value) {
    }
}
