/*
 * Callback for a single count value or for a start-to-end count range.
 */
package com.weldeza.ads;

public interface CountListener {
    void onCount(int count);
    void onCountRange(int start, int end);
}
