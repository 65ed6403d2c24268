/*
 * Load listener that, once an ad loads, posts an event holding the slot and model to the request
 * manager and then reports the event's value as an AdModel with code 1 and the timing stats;
 * failures are ignored.
 */
package com.weldeza.ads;

public class ShowAdCallback implements AdRequestManager.AdListener2 {
    public final AdModel adModel;
    public final int slot;
    public final TimingStats listener;
    public final AdRequestManager manager;

    public ShowAdCallback(AdRequestManager mediationManager, int i, AdModel adModel2, TimingStats stats) {
        this.manager = mediationManager;
        this.slot = i;
        this.adModel = adModel2;
        this.listener = stats;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onLoaded(AdLoadResult loadResult) {
        LongTable longTable = new LongTable(this.slot, this.adModel);
        this.manager.postEvent(longTable);
        AdReporter2.report((AdModel) longTable.value, 1, this.listener);
    }
}
