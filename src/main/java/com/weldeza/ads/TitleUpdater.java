package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;

/**
 * Sets the landing page activity's title view to the given text, but skips this when the view is
 * null or the activity is finishing.
 */
public class TitleUpdater implements Runnable {
    public final TTLandingPageActivity activity;
    public final String title;

    public TitleUpdater(TTLandingPageActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        if (activity.mmRPYq2m != null && !activity.isFinishing()) {
            activity.mmRPYq2m.setText(title);
        }
    }
}
