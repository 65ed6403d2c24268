package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.app.walk.common.util.LogText;
import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;
import com.chartboost.heliumsdk.domain.Bids;
import com.chartboost.heliumsdk.utils.LogController;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// Loads the bids of each placement one after another until one succeeds
public class t {

    @NonNull
    public final j0 a;
    @NonNull
    public final HashMap<AdIdentifier, Bids> b;

    public t(@NonNull j0 partnerManager, @NonNull g0 backgroundThreadExecutor) {

        this.a = partnerManager;
        this.b = new HashMap<>();

        // The instance stays registered for m0 events until it is finalized.
        EventBus.getDefault().register(this);

    }

    public final void a(@NonNull Bids bids) {
        // Get the next active bid in the Bids
        Bid activeBid = bids.getActiveBid();

        // If the active bid is null, an empty loaded ad should be provided
        if (activeBid == null) {
            // Remove Bids from mapping
            b.remove(bids.adIdentifier);
            // Code 0 marks that every bid of the placement was tried without success. The
            // placement is dropped from b before reporting.
            HeliumAdError error = new HeliumAdError("No partner was able to provide an ad for this placement", 0);

            EventBus.getDefault().post(new a0(bids.adIdentifier, null, error));
        }

        // else try loading the next one
        else {

            LogController.d(LogText.newBuilder("Loading bid for ")
                    .append(activeBid.partnerName)
                    .append(" with placement name ")
                    .append(activeBid.partnerPlacementName)
                    .append(" on Helium placement ")
                    .append(activeBid.adIdentifier).toString());
            // The result arrives later as an m0 event in onBidLoadedEvent, which continues the
            // waterfall.
            a.a(activeBid);
        }
    }

    // Lifecycle methods

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onBidLoadedEvent(@NonNull m0 loadBidEvent){


        // Retrieve the Bids object related to the event's adIdentifier
        Bids bids = b.get(loadBidEvent.a);

        // An event counts as failed when it carries an error or when no placement is tracked. With
        // nothing tracked, neither branch below posts anything.
        if (loadBidEvent.b != null || b.isEmpty()) {  // load unsuccessful

            LogController.d(LogText.newBuilder("Loading bid FAILED for Helium placement ")
                    .append(loadBidEvent.a).toString());

            // Advances to the next bid and loads it, so one failed partner moves the placement
            // down its list.
            if (bids != null) {
                // Load the next bid
                bids.incrementActiveBid();
                a(bids);
            }

            // If there is no Bids object defined it means that the event is being sent after the cache was cleared, we take care of it simply by not loading anything
            else if (!b.isEmpty()) {
                b.remove(loadBidEvent.a);
                // reports the error to app developers load method
                HeliumAdError error = new HeliumAdError("Error loading Bids - No Ad Found", 0);

                EventBus.getDefault().post(new a0(loadBidEvent.a, loadBidEvent.c, error));
            }
        } else if (b.containsKey(loadBidEvent.a)){
            // Load successful
            b.remove(loadBidEvent.a);

            EventBus.getDefault().post(new a0(loadBidEvent.a, loadBidEvent.c, null));
        }
    }
}
