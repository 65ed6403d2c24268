/*
 * Request callback that, on success, posts an event built from its slot and ad model to the
 * request manager, then reports the ad with the timing stats.
 */
package com.weldeza.ads;

public class LoadCallbackWrapper implements AdRequestManager.RequestCallback {
    public final AdRequestManager request;
    public final int slot;
    public final AdModel item;
    public final TimingStats listener;

    public LoadCallbackWrapper(AdRequestManager bidManager, int adType, AdModel ad, TimingStats iAdLoadCall) {
        this.request = bidManager;
        this.slot = adType;
        this.item = ad;
        this.listener = iAdLoadCall;
    }

    @Override
    public void onSuccess() {
        LongTable event = new LongTable(this.slot, this.item);
        this.request.postEvent(event);
        AdReporter2.report((AdModel) event.value, 1, this.listener);
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(int i, String no_valid_bid) {
    }
}
