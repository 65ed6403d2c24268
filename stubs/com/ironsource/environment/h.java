// Stand-in for a class of the ironSource SDK (device helpers, obfuscated name h), which can't be had here.
package com.ironsource.environment;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class h {
    /**
     * The advertising id and the limit-ad-tracking flag, as two strings, read from Play services' advertising id
     * client; null when it can't be read.
     */
    public static String[] C(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new String[]{info.getId(), String.valueOf(info.isLimitAdTrackingEnabled())};
        } catch (Exception e) {
            return null;
        }
    }
}
