/*
 * One method to free whatever the implementation holds for playback.
 */
package com.weldeza.ads;

/**
 * What plays an ad's template (the renderer RewardFactory makes); release() frees it, as when the ad's page starts a
 * download (ActivityDownloadListener).
 */
public interface PlaybackControl {
    void release();
}
