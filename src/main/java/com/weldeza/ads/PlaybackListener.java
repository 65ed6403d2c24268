package com.weldeza.ads;

public interface PlaybackListener {
    void setTimeUpdate(int time);

    void setSoundMute(boolean muted);
}
