/*
 * A plain holder with public mutable fields; id is 0 and the rest null until set.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.models.Card;
import com.twitter.sdk.android.core.models.User;

/**
 * A tweet as the tweet views present it: its id, author, text, card and entities.
 */
public class PresenterArgs {
    public long id;

    public User user;

    public String text;

    public Card card;

    public EntityGroup entities;
}
