/*
 * Click handler that shares a tweet as plain text. It builds a subject from the user's name and
 * screen name, and a body from the screen name and the tweet id, using string resources. It then
 * offers them through a chooser of apps that accept ACTION_SEND.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.tweetui.R;

import java.util.Objects;

public class TweetShareClickListener implements View.OnClickListener {
    /**
     * The tweet may be null; onClick checks it and its user before doing anything.
     */
    public final PresenterArgs tweet;

    /**
     * Only the tweet is kept. The imageLoader argument is not stored.
     */
    public TweetShareClickListener(PresenterArgs tweet, ImageLoader imageLoader) {
        this.tweet = tweet;
    }

    /**
     * 是 Android 中 OnClickListener 接口的方法，用于处理点击事件。
     */
    @Override
    public void onClick(View view) {
        // Context and resources come from the clicked view, so the strings resolve against that
        // view's configuration.
        Context context = view.getContext();
        Resources resources = view.getResources();
        //检查 this.tweet 和 this.tweet.user 是否为非 null，以确保只有在存在推文和相应的用户信息时才执行分享操作。
        if (this.tweet != null && this.tweet.user != null) {
            User user = this.tweet.user;
            final String shareText = resources.getString(
                    R.string.tw__share_subject_format, user.name, user.screenName);
            //使用 resources.getString() 方法和相应的资源 ID 获取分享主题和内容。在这里，分享主题包含用户名和用户屏幕名称，而分享内容包含用户屏幕名称和推文的 ID。
            final String shareUrl = resources.getString(
                    R.string.tw__share_content_format, tweet.user.screenName,
                    Long.toString(tweet.id));
            //构建一个分享意图（ShareIntent），指定分享的动作、主题和内容。
            final Intent shareIntent = new Intent();
            // ACTION_SEND with the "text/plain" type limits the chooser to apps that accept
            // plain-text shares, with the subject and text passed as the standard extras.
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            shareIntent.setType("text/plain");
            // 使用 IntentUtils.safeStartActivity() 方法尝试启动分享意图，并检查是否成功启动。
            if (!IntentUtils.safeStartActivity(context, Intent.createChooser(
                    shareIntent, resources.getString(R.string.tw__share_tweet)))) {
                // You can't send a share if there's no app that accepts the intent.
                Objects.requireNonNull(TweetUiCore.getInstance());
            }
        }
    }
}
