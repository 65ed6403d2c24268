// Stand-in for the Twitter Kit's tweet view, a library that can't be had here. Only what the app calls: the view
// shows the tweet it is given (TweetCallback sets the loaded tweet); the stand-in keeps it and shows its text.
// za00bgUX is a static value that TweetTouchListener reads (and discards) before tinting a pressed image.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeza.ads.TweetData;

public class BaseTweetView extends RelativeLayout {
    private final TextView textView;
    public TweetData tweet;
    public static int za00bgUX;

    public BaseTweetView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    public void setTweet(TweetData tweet) {
        this.tweet = tweet;
        textView.setText(tweet == null ? null : tweet.text);
    }
}
