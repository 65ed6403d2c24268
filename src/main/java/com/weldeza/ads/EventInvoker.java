/*
 * Calls one VideoPlayer method on the listener it receives, chosen by eventType: 0 calls
 * onPlayerEvent61, 1 calls onPlayerEvent15, and any other value calls onPlayerEvent14. A listener
 * that is not a VideoPlayer throws ClassCastException.
 */
package com.weldeza.ads;

public final class EventInvoker implements com.google.android.exoplayer2.util.OsChhs.Xw6rDY {
  @Override
  public final void invoke(Object eventListener) {
    switch (this.eventType) {
      case 0:
        ((VideoPlayer) eventListener).onPlayerEvent61();
        break;
      case 1:
        ((VideoPlayer) eventListener).onPlayerEvent15();
        break;
      default:
        ((VideoPlayer) eventListener).onPlayerEvent14();
        break;
    }

  }

  public final int eventType;

  public EventInvoker(VideoPlayer.PlayerConfig player, long game, int moreLifeOnDeveloperError) {
    this.eventType = moreLifeOnDeveloperError;
  }
}
