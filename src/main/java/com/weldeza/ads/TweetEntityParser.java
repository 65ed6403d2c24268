/*
 * Turns a tweet's entities and text into AdComponents. URL, media, hashtag, mention and symbol
 * entities become five lists, with their offsets reconciled against the text after HTML entities
 * are decoded and surrogate pairs located. ForwardingCallback stores fetched tweets in tweetCache,
 * and parse stores results in parsedCache; both hold 20 entries and are keyed by tweet id.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.HashtagEntity;
import com.twitter.sdk.android.core.models.MediaEntity;
import com.twitter.sdk.android.core.models.MentionEntity;
import com.twitter.sdk.android.core.models.SymbolEntity;
import com.twitter.sdk.android.core.models.UrlEntity;

import java.util.ArrayList;
import java.util.Locale;

public class TweetEntityParser {
    public final LruCache<Long, TweetData> tweetCache;
    public final LruCache<Long, AdComponents> parsedCache;
    public final AppContainer settings = AppContainer.getInstance();
    public final Handler handler;
    public final SessionStore<UserSession> callback;

    public TweetEntityParser(Handler handler, SessionStore<UserSession> callback) {
        this.handler = handler;
        this.callback = callback;
        tweetCache = new LruCache<Long, TweetData>(20);
        parsedCache = new LruCache<Long, AdComponents>(20);
    }

    /**
     * Wraps a caller's callback so successful fetches are cached before being passed on.
     */
    public class ForwardingCallback extends TwitterCallback<TweetData> {
        public final TwitterCallback<TweetData> delegate;

        public ForwardingCallback(TwitterCallback<TweetData> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void success(CallbackResult<TweetData> result) {
            final TweetData tweet = result.data;
            // Caching happens even when delegate is null.
            tweetCache.put(tweet.id, tweet);
            if (delegate != null) {
                delegate.success(new CallbackResult(tweet, result.response));
            }
        }

        @Override
        public void failure(TwitterException e) {
            if (delegate != null) {
                // Failures are only forwarded; nothing is cached.
                delegate.failure(e);
            }
        }
    }

    public AdComponents parse(TweetData tweet) {
        // A null tweet yields null, whereas a tweet without entities or text yields an empty
        // AdComponents.
        if (tweet == null) return null;

        // check the cache
        AdComponents cached = parsedCache.get(tweet.id);
        if (cached != null) {
            return cached;
        }

        final AdComponents components = new AdComponents();
        final TweetEntities entities = tweet.entities;
        if (entities != null) {
            if (entities.urls != null) {
                for (final UrlEntity urlInfo : entities.urls) {
                    // Lists are filled by entity kind: URLs into templates, media into actions,
                    // hashtags into images, mentions into texts, symbols into buttons.
                    final AdItem2 c = new AdItem2(urlInfo.getStart(),
                            urlInfo.getEnd(), urlInfo.displayUrl, urlInfo.url, urlInfo.expandedUrl);
                    components.templates.add(c);
                }
            }

            if (entities.media != null) {
                for (final MediaEntity mediaEntity : entities.media) {
                    final AdAction image = new AdAction(mediaEntity);
                    components.actions.add(image);
                }
            }

            if (entities.hashtags != null) {
                for (final HashtagEntity hashtagEntity : entities.hashtags) {
                    final String url = String.format(Locale.US, "https://twitter.com/hashtag/%s?ref_src=twsrc%%5Etwitterkit", hashtagEntity.text);
                    final AdItem2 c = new AdItem2(hashtagEntity.getStart(), hashtagEntity.getEnd(),
                            "#" + hashtagEntity.text, url, url);
                    components.images.add(c);
                }
            }

            if (entities.userMentions != null) {
                for (final MentionEntity mentionEntity : entities.userMentions) {
                    final String url = TaskUtils.buildTwitterUrl(mentionEntity.screenName);
                    final AdItem2 c = new AdItem2(mentionEntity.getStart(), mentionEntity.getEnd(),
                            "@" + mentionEntity.screenName, url, url);
                    components.texts.add(c);
                }
            }

            if (entities.symbols != null) {
                for (final SymbolEntity symbolEntity : entities.symbols) {
                    final String url = String.format(Locale.US,
                            "https://twitter.com/search?q=%%24%s&ref_src=twsrc%%5Etwitterkit",
                            symbolEntity.text);
                    final AdItem2 c = new AdItem2(symbolEntity.getStart(), symbolEntity.getEnd(),
                            "$" + symbolEntity.text, url, url);
                    components.buttons.add(c);
                }
            }
        }

        if (!TextUtils.isEmpty(tweet.text)) {
            final HtmlEntityDecoder decoder = HtmlEntityDecoder.decoder;
            final String text = tweet.text;

            // decode HTML entities, remembering the start and end of every replaced entity
            final int length = text.length();
            final StringBuilder decoded = new StringBuilder(length);
            final ArrayList<int[]> escapeInfo = new ArrayList<>(5);
            for (int i = 0; i < length; i++) {
                final char c = text.charAt(i);
                if (c != '&') {
                    decoded.append(c);
                    continue;
                }
                final int nameStart = i + 1;
                final int semicolon = text.indexOf(';', nameStart);
                // Without a later ';' the '&' is kept as plain text.
                if (semicolon == -1) {
                    decoded.append(c);
                    continue;
                }
                final String entityName = text.substring(nameStart, semicolon);
                final int nameLength = entityName.length();
                int value = -1;
                if (nameLength > 0) {
                    // Numeric forms: "#65" parses in decimal to 65, and "#x41" parses as hex 41,
                    // also 65.
                    if (entityName.charAt(0) == '#' && nameLength > 1) {
                        final char marker = entityName.charAt(1);
                        try {
                            if (marker != 'x' && marker != 'X') {
                                value = Integer.parseInt(entityName.substring(1));
                            } else if (nameLength > 2) {
                                value = Integer.valueOf(entityName.substring(2), 16);
                            }
                        } catch (Exception e) {
                            value = -1;
                        }
                    } else {
                        final Object named = ((HtmlEntityDecoder.EntityMap) decoder.entities).map.get(entityName);
                        if (named != null) {
                            value = (Integer) named;
                        }
                    }
                }
                if (value == -1) {
                    decoded.append('&');
                    // an '&' inside the name means this was no entity; go on from the next character
                    if (entityName.indexOf('&') != -1) {
                        continue;
                    }
                    // An unknown entity is copied back unchanged, so "&foo;" stays "&foo;".
                    decoded.append(entityName);
                    decoded.append(';');
                } else {
                    decoded.append((char) value);
                    // Records the indices of '&' and ';' in the original text.
                    escapeInfo.add(new int[]{i, semicolon});
                }
                // The loop's increment then resumes right after the ';'.
                i = semicolon;
            }

            final String unescapedText = decoded.toString();
            final StringBuilder unescapedName = new StringBuilder(unescapedText);
            // All five lists receive the same escape spans.
            EntityIndexer.shiftOffsets(components.templates, escapeInfo);
            EntityIndexer.shiftOffsets(components.actions, escapeInfo);
            EntityIndexer.shiftOffsets(components.images, escapeInfo);
            EntityIndexer.shiftOffsets(components.texts, escapeInfo);
            EntityIndexer.shiftOffsets(components.buttons, escapeInfo);

            // collect the positions of surrogate pairs so entity indices can be adjusted to them
            ArrayList<Integer> surrogateOffsets = new ArrayList<>();
            // Stops one short of the end so charAt(i + 1) stays in range.
            for (int i = 0, length1 = unescapedName.length() - 1; i < length1; i++) {
                if (Character.isHighSurrogate(unescapedName.charAt(i))
                        && Character.isLowSurrogate(unescapedName.charAt(i + 1))) {
                    // Stores the index of the high surrogate of each pair.
                    surrogateOffsets.add(i);
                }
            }
            EntityIndexer.adjustSurrogates(components.templates, surrogateOffsets);
            EntityIndexer.adjustSurrogates(components.actions, surrogateOffsets);
            EntityIndexer.adjustSurrogates(components.images, surrogateOffsets);
            EntityIndexer.adjustSurrogates(components.texts, surrogateOffsets);
            EntityIndexer.adjustSurrogates(components.buttons, surrogateOffsets);

            components.name = unescapedName.toString();
        }

        // Only results with text are cached, so text-less tweets are parsed again on each call.
        if (!TextUtils.isEmpty(components.name)) {
            parsedCache.put(tweet.id, components);
        }

        return components;
    }
}
