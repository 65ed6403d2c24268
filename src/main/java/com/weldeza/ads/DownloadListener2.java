/*
 * Callback through which a download reports its new enabled flag, mode and count.
 */
package com.weldeza.ads;

/**
 * Told when a download's state changes.
 */
public interface DownloadListener2 {

    void onStateChanged(boolean enabled, int mode, int count);
}
