/*
 * Runnable that bundles an ad, a callback and an integer id, and on run passes the ad and callback
 * to one of two static methods of com.chartboost.heliumsdk.impl.b, chosen by the id.
 */
package com.weldeza.ads;

import com.chartboost.heliumsdk.domain.Ad;

public final class AdCallbackTask implements Runnable {
	public final int type;
    public final Ad ad;
    public final com.chartboost.heliumsdk.impl.a_2 callback;

    public AdCallbackTask(Ad ad, com.chartboost.heliumsdk.impl.a_2 callback, int id) {
    	this.type = id;
    	this.ad = ad;
    	this.callback = callback;
    }

    @Override
    public final void run() {
        // Only id 0 selects b.b; every other value, negatives included, falls through to b.a.
        switch (type) {
			case 0:
				com.chartboost.heliumsdk.impl.b.b(this.ad, this.callback);
				break;
			default:
				com.chartboost.heliumsdk.impl.b.a(this.ad, this.callback);
				break;
		}
    }
}
