/*
 * Only the requested method's name is passed; no call arguments are carried.
 */
package com.weldeza.ads;

/**
 * What WeakJsBridge passes page JavaScript calls on to: the name of the method the page asked for.
 */
public interface WebCallbackTarget {
    void invokeMethod(String methodName);
}
