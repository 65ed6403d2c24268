package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

// Partner setup timeout: marks unfinished setups as failed
public class k0 extends TimerTask {

    public final j0 a;

    public k0(j0 partnerManager) {
        this.a = partnerManager;
    }

    /**
     * Forces every still-pending proxy (status 1) to failed (3) so none counts as pending
     * afterwards. It then posts o0 with no partner and completion set to true.
     */
    @Override
    public void run() {
        for(String key:a.b.keySet()){
            BasePartnerProxy partnerProxy = a.b.get(key);
            // Taking care of the edge case for incomplete partner SDK initialization
            // if it somehow did not finish before the timeout occurred
            if ((partnerProxy != null) && (partnerProxy.initializationStatus == 1)){
                partnerProxy.initializationStatus = 3;
            }
        }
        EventBus.getDefault().post(new o0(new HeliumAdError("No partner SDKs started successfully", 7), null, true));
    }
}
