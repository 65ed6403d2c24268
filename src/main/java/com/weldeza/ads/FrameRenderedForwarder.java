/*
 * Adapts MediaCodec's frame-rendered callback to a listener, passing on the presentation and
 * render times together with a codec-side target object. Each constructor records in kind which of
 * two target types it received. onFrameRendered uses that tag to cast target back before calling
 * the listener.
 */
package com.weldeza.ads;

import android.media.MediaCodec;

import java.util.Objects;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
  // 0 for a target from the first constructor, 1 for a target from the second.
  public final int kind;
  /**
   * Held as Object; only kind tells which concrete type to cast it back to.
   */
  public final Object target;
  public final com.google.android.exoplayer2.mediacodec.OsChhs.OsChhs_2 listener;

  public FrameRenderedForwarder(com.google.android.exoplayer2.mediacodec.Xw6rDY target,
      com.google.android.exoplayer2.mediacodec.OsChhs.OsChhs_2 listener) {
    this.kind = 0;
    this.target = target;
    this.listener = listener;
  }

  public FrameRenderedForwarder(com.google.android.exoplayer2.mediacodec.kSZK46 target,
      com.google.android.exoplayer2.mediacodec.OsChhs.OsChhs_2 listener) {
    this.kind = 1;
    this.target = target;
    this.listener = listener;
  }

  @Override
  public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    // The target is null-checked before the listener is called. The listener must also be an
    // aLvQGE, or the cast throws ClassCastException.
    if (kind == 0) {
      Objects.requireNonNull(((com.google.android.exoplayer2.mediacodec.Xw6rDY) target));
      ((com.google.android.exoplayer2.video.OsChhs.aLvQGE) listener)
          .MoCLuCHt((com.google.android.exoplayer2.mediacodec.Xw6rDY) target, presentationTimeUs, nanoTime);
    } else {
      Objects.requireNonNull(((com.google.android.exoplayer2.mediacodec.kSZK46) target));
      ((com.google.android.exoplayer2.video.OsChhs.aLvQGE) listener)
          .MoCLuCHt((com.google.android.exoplayer2.mediacodec.kSZK46) target, presentationTimeUs, nanoTime);
    }
  }
}
