/*
 * Gson model for a tweet's entity lists: urls, user mentions, media, hashtags and symbols. Each
 * field is bound to its JSON key by @SerializedName.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.HashtagEntity;
import com.twitter.sdk.android.core.models.MediaEntity;
import com.twitter.sdk.android.core.models.MentionEntity;
import com.twitter.sdk.android.core.models.SymbolEntity;
import com.twitter.sdk.android.core.models.UrlEntity;

import java.util.List;

public class TweetEntities {
    @SerializedName("urls")
    public final List<UrlEntity> urls = ListUtils.nullSafeList(null);

    @SerializedName("user_mentions")
    public final List<MentionEntity> userMentions = ListUtils.nullSafeList(null);

    @SerializedName("media")
    public final List<MediaEntity> media = ListUtils.nullSafeList(null);

    @SerializedName("hashtags")
    public final List<HashtagEntity> hashtags = ListUtils.nullSafeList(null);

    @SerializedName("symbols")
    public final List<SymbolEntity> symbols = ListUtils.nullSafeList(null);

    public TweetEntities(
            List<UrlEntity> urls,
            List<MentionEntity> userMentions,
            List<MediaEntity> media,
            List<HashtagEntity> hashtags,
            List<SymbolEntity> symbols) {
    }

    public TweetEntities() {
        // Delegates with null for every list.
        this(null, null, null, null, null);
    }

    /**
     * Shared instance built the same way as the no-argument constructor.
     */
    public static final TweetEntities EMPTY = new TweetEntities(null, null, null, null, null);
}
