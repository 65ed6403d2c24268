/*
 * Callback with a single no-argument method signalling that an ad has loaded.
 */
package com.weldeza.ads;

public interface AdLoadListener {

	void onAdLoaded();
}
