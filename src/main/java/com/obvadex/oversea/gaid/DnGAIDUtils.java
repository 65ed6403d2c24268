/*
 * Fetches the Google advertising ID once through a background task and caches it in a static
 * field, delivering it through a GaidListener. Calls made after a successful fetch answer from the
 * cache.
 */
package com.obvadex.oversea.gaid;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * gaid util
 **/
public class DnGAIDUtils {

    /**
     * Empty means not yet fetched; a failed fetch leaves it empty, so the next call tries again.
     */
    private static String gaid = "";

    public static class SingletonHolder {
        private static final DnGAIDUtils sInstance = new DnGAIDUtils();

        private SingletonHolder() {
        }
    }

    private DnGAIDUtils() {
    }

    public static DnGAIDUtils getInstance() {
        return DnGAIDUtils.SingletonHolder.sInstance;
    }

    /**
     * 获得gaid
     */
    public void getGaid(Context context, GaidListener gaidListener) {
        if (TextUtils.isEmpty(gaid)) {
            // AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread,
            // so it is moved to the pool; callbacks here arrive on that worker thread.
            DnThreadPoolUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                        if (gaidListener != null) {
                            gaidListener.obtainSuccess(gaid);
                        }
                    } catch (Exception e) {
                        if (gaidListener != null) {
                            gaidListener.obtainFail("obtain gaid fail");
                        }
                    }
                }
            });
        } else {
            // The cached path calls the listener synchronously on the caller's thread.
            if (gaidListener != null) {
                gaidListener.obtainSuccess(gaid);
            }
        }
    }
}
