package com.weldeza.ads;

import android.content.Intent;

/**
 * The callback of an offerwall request that ends in an intent to open the offerwall with (FluentConfig's host).
 */
public interface ShareResultListener extends AdLoaderCallback {

    /** The request's result: the intent that opens the offerwall, or null when there is none. */
    void onResult(Intent intent);
}
