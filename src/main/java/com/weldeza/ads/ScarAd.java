/*
 * A loaded SCAR ad that can show itself on a given activity.
 */
package com.weldeza.ads;

import android.app.Activity;

/**
 * An ad of the bundled Unity SCAR adapter that AdLoader loads and that shows itself once loaded (ScarInterstitialAd).
 */
public interface ScarAd {

    void show(Activity activity);
}
