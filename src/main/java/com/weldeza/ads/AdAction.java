/*
 * Turns a media entity into a link by handing its offsets and three addresses to the base
 * constructor, and keeps the entity for later reads.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.models.MediaEntity;

/**
 * A tweet's media link in its text (TweetEntityParser): a link made from the media entity, which it keeps.
 */
public class AdAction extends AdItem2 {
    public final MediaEntity media;

    public AdAction(MediaEntity media) {
        // The offsets come from the entity's getters, and the display, short and expanded
        // addresses fill the base link's final fields.
        super(media.getStart(), media.getEnd(), media.displayUrl, media.url, media.expandedUrl);
        this.media = media;
    }
}
