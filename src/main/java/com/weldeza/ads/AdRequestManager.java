package com.weldeza.ads;

import android.content.Context;

/**
 * The ad SDK's request manager, one for the process, made for the application's context on first use
 * (RewardFactory.getImageCacheFile makes sure it is there before the image cache is used).
 */
public class AdRequestManager {

    private static volatile AdRequestManager manager;

    public final Context context;

    private AdRequestManager(Context context) {
        this.context = context;
    }

    public static AdRequestManager getManager(Context context) {
        if (manager == null) {
            synchronized (AdRequestManager.class) {
                if (manager == null) {
                    manager = new AdRequestManager(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return manager;
    }
}
