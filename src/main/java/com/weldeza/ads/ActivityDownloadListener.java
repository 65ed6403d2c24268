/*
 * When a web view starts a download, releases the activity's playback control if one is set, then
 * calls the activity's MoCLuCHt method.
 */
package com.weldeza.ads;

import android.webkit.DownloadListener;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

/** Listener to handle download events for a TTBaseVideoActivity. */
public class ActivityDownloadListener implements DownloadListener {

  public final TTBaseVideoActivity activity;

  public ActivityDownloadListener(final TTBaseVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloadStart(
      final String url,
      final String userAgent,
      final String contentDisposition,
      final String mimeType,
      final long contentLength) {
    PlaybackControl control = this.activity.UqKsSMjZ.SHV6Fs4o;
    if (control != null) {
      control.release();
    }

    // This call runs whether or not a control was present to release.
    this.activity.MoCLuCHt();
  }
}
