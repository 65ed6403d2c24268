/*
 * Casts its argument to VideoPlayer and calls onPlayerEvent13; the constructor ignores all of its
 * arguments.
 */
package com.weldeza.ads;

/**
 * Invokes onPlayerEvent13 on the given VideoPlayer.
 */
public final class CallbackInvoker implements com.google.android.exoplayer2.util.OsChhs.Xw6rDY {
    @Override
    public final void invoke(Object obj) {
        ((VideoPlayer) obj).onPlayerEvent13();
    }

    public CallbackInvoker(VideoPlayer.EventTime eventTime, int value, int extra) {}
}
