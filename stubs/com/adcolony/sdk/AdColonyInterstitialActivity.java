// Stand-in for the AdColony SDK's interstitial activity, which can't be had here (InterstitialOpenedNotifier only asks
// whether the activity in front is one).
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
