// Stand-in for ExoPlayer 2's player message (obfuscated name as the app uses it), which can't be had here: a message of
// a type with a payload for a target, which the player's internal loop delivers (CMUykw.SHV6Fs4o).
package com.google.android.exoplayer2;

public final class t9WoVK {
    public final Target target;
    public final int type;
    public final Object payload;

    public t9WoVK(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }
}
