/*
 * Holds the media entities of a tweet; the list is null until assigned.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.models.MediaEntity;

import java.util.List;

/**
 * The entities of a tweet; TaskUtils only looks at its media.
 */
public class EntityGroup {
    public List<MediaEntity> media;
}
