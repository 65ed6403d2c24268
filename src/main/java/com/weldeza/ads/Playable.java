/*
 * Media contract reporting whether video is present and listing its timeline entries.
 */
package com.weldeza.ads;

import com.app.walk.core.util.TimelineEntry;

import java.util.List;

public interface Playable extends Media, Displayable, Identifiable, SubstitutableType<Playable> {
    boolean hasVideo();

    List<TimelineEntry> getItems();
}
