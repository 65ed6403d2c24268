// Stand-in for the Twitter Kit's image gallery screen, a library that can't be had here: an activity that shows a
// tweet's images; GalleryDismissListener closes it when it is swiped away.
package com.twitter.sdk.android.tweetui;

import android.app.Activity;

/**
 * Shows nothing here, unlike Twitter Kit's gallery, which pages through the tweet's images.
 */
public class GalleryActivity extends Activity {
}
