/*
 * A timeline that passes calls on to another timeline. Each override here hands its arguments
 * unchanged to inner and returns its result, so a subclass changes behaviour only by overriding
 * one of these methods.
 */
package com.weldeza.ads;

/**
 * Base class for {@link com.google.android.exoplayer2.ajBNyY} implementations that forward methods to another
 * {@link com.google.android.exoplayer2.ajBNyY}.
 */
public abstract class ForwardingTimeline extends com.google.android.exoplayer2.ajBNyY {

  /**
   * Set once in the constructor, so every call goes to the same timeline for the life of this
   * object.
   */
  public final com.google.android.exoplayer2.ajBNyY inner;

  /**
   * @param timeline The timeline to forward calls to.
   */
  public ForwardingTimeline(com.google.android.exoplayer2.ajBNyY timeline) {
    this.inner = timeline;
  }

  @Override
  public int MoCLuCHt(Object uid) {
    return inner.MoCLuCHt(uid);
  }

  @Override
  public int hEIhrqqe(boolean shuffleModeEnabled) {
    return inner.hEIhrqqe(shuffleModeEnabled);
  }

  @Override
  public int SzWa2aSt(boolean shuffleModeEnabled) {
    return inner.SzWa2aSt(shuffleModeEnabled);
  }

  @Override
  public int qFOv7pZ6() {
    return inner.qFOv7pZ6();
  }

  @Override
  public int b2h9WqKA(int index, int repeatMode, boolean shuffleModeEnabled) {
    return inner.b2h9WqKA(
        index,
        repeatMode,
        shuffleModeEnabled);
  }

  @Override
  public int QoW0FpMa(int index, int repeatMode, boolean shuffleModeEnabled) {
    return inner.QoW0FpMa(index, repeatMode,
        shuffleModeEnabled);
  }

  @Override
  public int TjHrCp6T() {
    return inner.TjHrCp6T();
  }

  @Override
  public Object QuUk88Ju(int index) {
    return inner.QuUk88Ju(index);
  }

}
