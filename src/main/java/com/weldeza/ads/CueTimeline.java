package com.weldeza.ads;

import java.util.List;

public interface CueTimeline {

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /**
     * Returns the cues that should be displayed at {@code timeUs}.
     */
    List<Cue> getCues(long timeUs);
}
