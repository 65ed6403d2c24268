package com.weldeza.ads;

public class LoadCallbackWrapper implements AdManager2.Callback {
    public final AdManager2 request;
    public final int slot;
    public final AdModel item;
    public final RequestInfo listener;

    public LoadCallbackWrapper(AdManager2 bidManager, int adType, AdModel ad, RequestInfo iAdLoadCall) {
        this.request = bidManager;
        this.slot = adType;
        this.item = ad;
        this.listener = iAdLoadCall;
    }

    @Override
    public void onSuccess() {
        AdLoadEvent event = new AdLoadEvent(this.slot, this.item);
        this.request.dispatchEvent(event);
        AdReporter2.report((AdModel) event.item, 1, this.listener);
    }

    @Override
    public void onFailure(int i, String no_valid_bid) {
    }
}
