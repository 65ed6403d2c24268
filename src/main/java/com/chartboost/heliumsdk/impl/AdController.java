/*
 * Coordinates loading, showing and discarding of ads per placement, and turns events received from
 * the default EventBus into listener callbacks. The public load, show and finalize calls hand
 * their work to a two-thread pool. That work looks up or creates the Ad for the placement's
 * AdIdentifier in the shared AdStore and advances its numeric state while holding the lock on that
 * store. It then either starts bid collection or asks a partner proxy to show. Results come back
 * as events handled by the @Subscribe methods, which update the same Ad's state and bids and send
 * tracking requests through the NetworkExecutor. Listener calls are posted to the main thread
 * through mainHandler, using the static helpers at the end of the class.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.ad.HeliumAd;
import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener;
import com.chartboost.heliumsdk.ad.HeliumInterstitialAd;
import com.chartboost.heliumsdk.ad.HeliumRewardedAd;
import com.chartboost.heliumsdk.domain.Ad;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;
import com.chartboost.heliumsdk.domain.Bids;
import com.chartboost.heliumsdk.domain.ProxyBid;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.chartboost.heliumsdk.utils.LogController;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance registers itself on the default EventBus when it is constructed, so every published
 * event of a subscribed type reaches it. The AdStore and the shown counters are shared between the
 * two executor threads and the threads that deliver events.
 */
public class AdController {
    /**
     * State written when a ranked list fails and after a banner shows successfully.
     * handleShowRequest also compares against it to skip banner notifications.
     */
    public static final int STATE_NONE = 0;
    @NonNull
    public final t bidStore;
    @NonNull
    public final j0 partnerProxies;
    @NonNull
    public final NetworkExecutor requestQueue;
    @NonNull
    public final q bannerLoader;
    @NonNull
    public final AppContext auctionManager;
    /**
     * Two worker threads run load, show and discard requests off the caller's thread. Two requests
     * can therefore run at once, and they coordinate only through the adStore lock.
     */
    public final Executor executor;
    /**
     * Every listener notification in this class is posted through this handler to the main looper.
     */
    @NonNull
    public final Handler mainHandler;
    /**
     * These per-type counts of shown events are incremented in onHeliumAdShown, including shows
     * that reported an error. processLoadRequest reads them and forwards them with each bid
     * request.
     */
    public int interstitialShownCount;
    public int rewardedShownCount;
    public int bannerShownCount;
    /**
     * Shared map from AdIdentifier to Ad. The event handlers and the state transitions in the
     * request methods synchronize on this object.
     */
    public final AdStore adStore;

    public AdController(@NonNull t bidStore,
                        @NonNull j0 partnerProxies,
                        @NonNull q bannerLoader,
                        @NonNull NetworkExecutor requestQueue,
                        @NonNull AppContext auctionManager,
                        @NonNull AdStore adStore) {
        this.bidStore = bidStore;
        this.partnerProxies = partnerProxies;
        this.requestQueue = requestQueue;
        this.bannerLoader = bannerLoader;
        this.auctionManager = auctionManager;
        this.interstitialShownCount = 0;
        this.rewardedShownCount = 0;
        this.bannerShownCount = 0;

        // EventBus requires the registered object to declare at least one @Subscribe method, which
        // the handlers below provide.
        EventBus.getDefault().register(this);
        this.adStore = adStore;
        // Backs loadAd, showAd and finalizeAd.
        executor = Executors.newFixedThreadPool(2);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Removes this subscriber from the default EventBus during finalization.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Load requested ad.
     * @param heliumAd Instance of {@link HeliumInterstitialAd}, {@link HeliumRewardedAd},
     *                 or {@link HeliumBannerAd} to be loaded.
     */
    public void loadAd(HeliumAd heliumAd){
        // Loading runs asynchronously on the executor. A null ad is only logged, so no listener is
        // told about it.
        if (heliumAd != null) {
            executor.execute(() -> processLoadRequestFor(this, heliumAd));
        } else {
            LogController.i("Can't load ad. HeliumAd is null");
        }

    }

    /**
     * Runs on the calling thread. It asks the proxy of the active bid, found by the bid's partner
     * name, and returns false when there is no Ad, no bids, no active bid or no proxy. As a side
     * effect, an Ad in state 3 that the proxy does not report ready is moved to state 6. A later
     * show request then fails, because handleShowRequest accepts only states 2 and 3.
     */
    public boolean isReadyToShow(@NonNull HeliumAd heliumAd) {
        AdIdentifier adID = new AdIdentifier(heliumAd.getAdType(), heliumAd.getPlacementName());
        Ad ad = adStore.ads.get(adID);
        boolean readyToShow = false;
        if(ad != null) {
            Bids bids = ad.bids;
            if (bids != null && bids.getActiveBid() != null) {
                BasePartnerProxy proxy = partnerProxies.b.get(ad.bids.getActiveBid().partnerName);
                if (proxy != null) {
                    readyToShow = proxy.readyToShow(ad.bids.getActiveBid());
                }
            }
            if(ad.state == 3 && !readyToShow) {
                adStore.setState(adID, 6);
            }
        }
        return readyToShow;
    }

    /**
     * Show requested ad.
     * @param heliumAd Instance of {@link HeliumInterstitialAd}, {@link HeliumRewardedAd},
     *                 or {@link HeliumBannerAd} to be displayed.
     */
    public void showAd(@Nullable HeliumAd heliumAd){
        // Showing runs asynchronously on the executor. A null ad is only logged.
        if (heliumAd != null) {
            executor.execute(() -> handleShowRequestFor(this, heliumAd));
        }
        else {
            LogController.i("Can't show ad. HeliumAd is null");
        }
    }

    /**
     * Finalize ad.
     * @param heliumAd Instance of {@link HeliumInterstitialAd}, {@link HeliumRewardedAd},
     *                 or {@link HeliumBannerAd} to be finalized.
     */
    public void finalizeAd(@Nullable HeliumAd heliumAd) {
        // Removal runs on the executor, so it is ordered only relative to other work on the same
        // two threads, not relative to the events handled below.
        if (heliumAd != null) {
            executor.execute(() -> discardAdFor(this, heliumAd));
        }
        else{
            LogController.i("Can't finalize ad. HeliumAd is null");
        }

    }

    /**
     * Process a {@link HeliumAd} load request.
     * @param heliumAd Any type of HeliumAd that is requested to load.
     */
    private void processLoadRequest(HeliumAd heliumAd) {
        // The Ad is keyed by ad type plus placement name, so two HeliumAd objects with the same
        // type and placement share one Ad entry.
        AdIdentifier adID = new AdIdentifier(heliumAd.getAdType(), heliumAd.getPlacementName());
        Ad ad;
        // The lookup, the duplicate-load check and the move to state 1 all happen under one lock.
        // A second load of the same placement therefore sees state 1 and is rejected.
        synchronized (adStore) {
        ad = adStore.ads.get(adID);
        if (ad == null) {
            ad = new Ad(heliumAd);
        } else {
            // An existing entry keeps its state and bids but now points at the latest HeliumAd, so
            // later event callbacks reach the newest object's listener.
            ad.heliumAd = heliumAd;
        }
        // When SdkFlags.enabled is set, the load identifier is the process-wide session UUID
        // (created lazily on first use) followed directly by the current time in milliseconds.
        // When the flag is off, eventUUID keeps whatever value it already had, and that value
        // becomes sessionID below.
        if (SdkFlags.enabled) {
            StringBuilder sb = new StringBuilder();
            if (SessionIds.sessionId == null) {
                SessionIds.sessionId = UUID.randomUUID().toString();
            }
            sb.append(SessionIds.sessionId);
            sb.append(System.currentTimeMillis());
            ad.eventUUID = sb.toString();
            // The event request carries the placement's state before this load changes it.
            this.requestQueue.executor.execute(new NetworkExecutor.RequestRunnable(new AdEventRequest(adID.placementName, adID.getPlacementType(), ad.eventUUID, ad.getAdState(), new NoOpRequestCallback(this))));
        }
        // States 1, 2, 3 and 5 reject a new load. In this class, 1 is set just below, 2 by a
        // successful ranked list, 3 by a successful partner load and 5 by a successful show. Any
        // other state, including STATE_NONE, lets the load continue.
        int state2 = ad.state;
        if (state2 == 1 ||
                state2 == 2 ||
                state2 == 3 ||
                state2 == 5) {
            // Already loading! Bug the publisher.
            switch (heliumAd.getAdType()) {
                case 0: // interstitial
                    mainHandler.post(() -> failInterstitialLoad(heliumAd));
                    break;
                case 1: // rewarded
                    mainHandler.post(() -> failRewardedLoad(heliumAd));
                    break;
                case 2: // banner

                    // A banner with suppressed listeners only logs a warning. Otherwise the
                    // listener is read now and notified on the main thread, and a missing listener
                    // is logged as an error.
                    HeliumBannerAd heliumBannerAd = (HeliumBannerAd) heliumAd;
                    if (heliumBannerAd.getShouldSuppressListeners()) {
                        LogController.w("Banner Load Failed, placement is already loading during auto refresh");
                    } else {
                        HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                        if (listener != null) {
                            mainHandler.post(() -> bannerLoadAlreadyLoading(listener, heliumAd));
                        } else {
                            LogController.e("The Helium SDK Banner is detached on load error");
                        }
                    }
                    break;
            }

            // Returning inside the synchronized block leaves the stored Ad and its state
            // untouched.
            return;
        }

        // Setting state 1 and storing the Ad before the lock is released makes any repeated load
        // for this placement hit the check above.
        ad.state = 1;
        adStore.ads.put(ad.adIdentifier, ad);
        }
        // Same value that was sent with the event request above. It is forwarded as the load
        // identifier with the bid request.
        String sessionID = ad.eventUUID; // Identifier of this load request.
        // Read without the lock. An ad type outside 0 to 2 leaves the count at 0.
        int shownCount = 0;
        switch (ad.adIdentifier.adType) {
            case 0: // interstitial
                shownCount = interstitialShownCount;
                break;
            case 1: // rewarded
                shownCount = rewardedShownCount;
                break;
            case 2: // banner
                shownCount = bannerShownCount;
                break;
        }

        // Refresh the bidder info of every partner proxy before requesting bids.
        for (String partnerName : partnerProxies.b.keySet()) {
            BasePartnerProxy proxy = partnerProxies.b.get(partnerName);
            if (proxy != null) {
                proxy.updateBidderInfo();
            }
        }
        // Banners go straight to bannerLoader.a with their size. Other types first check for proxy
        // bids on this placement.
        if(ad.adIdentifier.adType == 2){
            bannerLoader.a(heliumAd.getKeywords(),
                    adID,
                    sessionID,
                    ((HeliumBannerAd)heliumAd).getSize(),
                    shownCount);
        }
        else{
            // The anonymous callback can only capture effectively final variables, and shownCount
            // is reassigned in the switch above, so it is copied here.
            final int auctionShownCount = shownCount;
            AppContext.AuctionCallback callback = new AppContext.AuctionCallback() {
                @Override
                public void onProxyBidsReady(AdIdentifier adIdentifier) {
                    // Passes a null size, and uses the identifier given to the callback rather
                    // than adID.
                    bannerLoader.a(heliumAd.getKeywords(), adIdentifier, sessionID, null, auctionShownCount);
                }
            };
            // Collect the proxy bids for this placement; without any, bids are requested right away.
            ArrayList<ProxyBid> proxyBids = new ArrayList<>();
            // Keeps only the proxy bids whose identifier equals adID.
            for (ProxyBid bid : auctionManager.proxyBids) {
                if (bid.adIdentifier.equals(adID)) {
                    proxyBids.add(bid);
                }
            }
            // With no matching proxy bid, the callback runs synchronously on this executor thread.
            if (proxyBids.isEmpty()) {
                callback.onProxyBidsReady(adID);
            } else {
                // The pending auction is stored under adID before any task is queued. One
                // ProxyBidLoadTask is then submitted per bid, followed by a single
                // ProxyAuctionTask for the pending auction, all on the manager's executor.
                AppContext.PendingAuction pendingAuction = new AppContext.PendingAuction(adID, proxyBids, callback);
                auctionManager.pendingAuctions.put(adID, pendingAuction);
                for (ProxyBid bid : proxyBids) {
                    auctionManager.executor.execute(new ProxyBidLoadTask(auctionManager, bid));
                }
                auctionManager.executor.execute(new ProxyAuctionTask(auctionManager, pendingAuction));
            }
        }

    }

    /**
     * Process a {@link HeliumAd} show request.
     * @param heliumAd Any type of HeliumAd that is requested to show.
     */
    private void handleShowRequest(HeliumAd heliumAd) {
        // Looks up the Ad without the lock. A missing entry means nothing is stored for this type
        // and placement, for example after discardAd, after a close, or after a show or load error
        // that removed it.
        AdIdentifier adID = new AdIdentifier(heliumAd.getAdType(), heliumAd.getPlacementName());
        Ad ad = adStore.ads.get(adID);
        if (ad == null) {
            // Each type reports a lost reference. Interstitial and rewarded ads are always
            // notified through their listeners on the main thread. Banners are notified only when
            // their listeners are not suppressed and a listener is attached.
            switch (heliumAd.getAdType()){
                case 0: // interstitial
                    mainHandler.post(() -> failInterstitialShow(heliumAd));
                    break;
                case 1: // rewarded
                    mainHandler.post(() -> failRewardedShow(heliumAd));
                    break;
                case 2: // banner
                    HeliumBannerAd heliumBannerAd = (HeliumBannerAd)heliumAd;
                    if(heliumBannerAd.getShouldSuppressListeners()) {
                        LogController.w(heliumAd.getPlacementName() + " Banner show lost reference to ad.");
                    } else {
                        HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                        if (listener != null) {
                            mainHandler.post(() -> bannerShowLostReference(listener, heliumAd));
                        } else {
                            LogController.e("The Helium SDK Banner is detached on show failed.");
                        }
                    }
                    break;
            }
            return;
        }
        // The state check and the move to state 4 share one lock, so two show requests for the
        // same placement cannot both pass.
        synchronized (adStore) {
        int state = ad.state;
        // Only states 2 and 3 may be shown. An Ad moved to state 6 by isReadyToShow, or still
        // loading in state 1, fails here.
        if (state != 3
                && state != 2) {
            // Not ready to show. Bug the publisher.
            switch (heliumAd.getAdType()) {
                case 0: // interstitial
                    // The message includes the state as read when the runnable runs on the main
                    // thread.
                    mainHandler.post(() -> interstitialShowFailedState(heliumAd, ad));
                    break;
                case 1: // rewarded
                    mainHandler.post(() -> rewardedShowLostState(heliumAd, ad));
                    break;
                case 2: // banner
                    // A banner in STATE_NONE fails silently, with no log and no listener call.
                    if(ad.state == STATE_NONE) {
                        break;
                    }

                    HeliumBannerAd heliumBannerAd = (HeliumBannerAd)heliumAd;
                    if(heliumBannerAd.getShouldSuppressListeners()) {
                        LogController.i(heliumAd.getPlacementName() + " Banner show failed");
                    } else {
                        HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                        if (listener != null) {
                            mainHandler.post(() -> bannerShowFailedState(listener, heliumAd, ad));
                        } else {
                            LogController.e("The Helium SDK Banner is detached on show failed.");
                        }
                    }
                    break;
            }
            return;
        }

        // State 4 is written while the lock is still held, so a concurrent show request sees it
        // and fails the check above.
        adStore.setState(adID, 4);
        }
        // The rest runs outside the lock. The active bid's partner name selects the proxy.
        Bid activeBid = ad.bids.getActiveBid();
        BasePartnerProxy proxy = partnerProxies.b.get(activeBid.partnerName);
        // Checks run in order: missing proxy, ad type not in the proxy's validAdTypes, proxy not
        // ready. Each failure goes to partnerProxies.e.onPartnerProxyShowedAd with its own error
        // code, and proxy.show is called only when all three checks pass.
        if (proxy == null) {
            partnerProxies.e.onPartnerProxyShowedAd(activeBid.adIdentifier,
                    new HeliumAdError("PartnerController failure, partner proxy is null", 11));
        } else if (!proxy.validAdTypes.contains(activeBid.adIdentifier.adType)) {
            partnerProxies.e.onPartnerProxyShowedAd(activeBid.adIdentifier,
                    new HeliumAdError("PartnerController failure, wrong ad type", 13));
        } else if (!proxy.isReady()) {
            partnerProxies.e.onPartnerProxyShowedAd(activeBid.adIdentifier,
                    new HeliumAdError("PartnerController failure, partner proxy is not ready", 7));
        } else {
            proxy.show(activeBid);
        }
    }

    /**
     * Discard the stored {@link Ad} of a {@link HeliumAd}.
     * @param heliumAd Any type of HeliumAd that is no longer tracked.
     */
    private void discardAd(HeliumAd heliumAd) {
        // Builds the same identifier as load and show. No listener is notified.
        AdIdentifier adID = new AdIdentifier(heliumAd.getAdType(), heliumAd.getPlacementName());
        adStore.remove(adID);
    }

    /**
     * Helium Ad Notification of an ad dismissal.
     * @param closedEvent A ClosedEvent for the provided AdIdentifier.
     */
    @Subscribe
    public void onHeliumAdClosed(@NonNull a_2 closedEvent) {
        // Under the adStore lock, notifies the listener for the closed ad's type on the main
        // thread and then calls adStore.remove. The posted lambdas hold the Ad itself, so they
        // still run after the entry is removed.
        synchronized (adStore) {
            Ad ad = adStore.findAd(closedEvent.a);
            if (ad != null) {
                switch (ad.adIdentifier.adType) {
                    case 0: // interstitial
                        mainHandler.post(() -> interstitialDidClose(ad, closedEvent));
                        break;
                    case 1: // rewarded
                        mainHandler.post(() -> rewardedDidClose(ad, closedEvent));
                        break;
                    case 2: // banner
                        // For banners, close events skip the suppression flag and use whichever
                        // listener is attached at this moment.
                        HeliumBannerAdListener listener = ((HeliumBannerAd) ad.heliumAd).getHeliumBannerAdListener();
                        if (listener != null) {
                            mainHandler.post(() -> bannerDidClose(listener, closedEvent));
                        } else {
                            LogController.e("The Helium SDK Banner is detached on onHeliumAdClosed.");
                        }
                        break;
                }

                adStore.remove(closedEvent.a);
            }
        }
    }

    /**
     * Helium Ad Rewarded Callback
     * @param rewardEvent A RewardEvent for the provided AdIdentifier with the reward and the bid.
     */
    @Subscribe
    public void onHeliumAdDidReceiveRewardEvent(@NonNull f rewardEvent) {
        // Events for unknown identifiers and for types other than rewarded are ignored.
        synchronized (adStore) {
            Ad ad = adStore.findAd(rewardEvent.adIdentifier);
            if (ad == null) {
                return;
            }
            if (ad.adIdentifier.adType != 1) {
                return;
            }

            // The listener receives the reward amount, and an AdRewardRequest with the auction ID
            // is queued. Both of that request's callbacks are empty, so its outcome is not acted
            // on.
            mainHandler.post(() -> rewardedDidReceiveReward(ad, rewardEvent));

            this.requestQueue.executor.execute(new NetworkExecutor.RequestRunnable(new AdRewardRequest(ad.bids.getAuctionID(), new NetworkRequest.Callback2() {
                @Override
                public void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response) {
                }

                @Override
                public void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError error) {
                }
            })));

            // The server-side reward callback needs bids and a stored HeliumRewardedAd. Without
            // either, only the steps above happen.
            Bids bids = ad.bids;
            HeliumAd helAd = ad.heliumAd;
            if (bids == null || !(helAd instanceof HeliumRewardedAd)) {
                return;
            }

            RewardedCallbackData rewardedCallbackData = bids.getRewardedCallbackData();
            if (rewardedCallbackData != null) {
                HeliumRewardedAd rewardedHeliumAd = (HeliumRewardedAd) helAd;

                // Parameters combine the current time, the custom data of the rewarded ad, and the
                // revenue, price and partner name from the event's bid. populate fills them into
                // the URL template with true and into the body template with false.
                RewardParams rewardParams = new RewardParams(System.currentTimeMillis(),
                        rewardedHeliumAd.getCustomData(), rewardEvent.bid.adRevenue,
                        rewardEvent.bid.cpmPrice, rewardEvent.bid.partnerName);
                JSONObject body = null;
                try {
                    // Only POST builds a body; any other method sends a null body. A JSONException
                    // from parsing the body skips the callback entirely and logs a warning.
                    if ("POST".equals(rewardedCallbackData.method)) {
                        body = new JSONObject(rewardParams.populate(
                                rewardedCallbackData.body, false));
                    }
                    // maxRetries controls how many times RetryingRewardedCallback may resend after
                    // a failure.
                    scheduleRewardedCallback(mainHandler, requestQueue,
                            rewardParams.populate(rewardedCallbackData.url, true),
                            rewardedCallbackData.method,
                            body, rewardedCallbackData.maxRetries);
                } catch (JSONException e) {
                    LogController.w("Unable to create rewarded callback request.");
                }
            }
        }
    }

    /**
     * Helium Ad Impression detection
     * @param impressionEvent An ImpressionEvent for the provided AdIdentifier.
     */
    @Subscribe
    public void onHeliumAdImpressionRecorded(@NonNull g impressionEvent) {
        synchronized (adStore) {
            Ad ad = adStore.findAd(impressionEvent.adIdentifier);
            if (ad != null) {
                // Impressions are not reported in test mode 1.
                boolean doFullReporting = HeliumSdk.getTestMode() != 1;
                if (doFullReporting) {
                    this.requestQueue.executor.execute(new NetworkExecutor.RequestRunnable(new AdImpressionRequest(ad.bids.getAuctionID(), new NetworkRequest.Callback2() {
                        @Override
                        public void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response) {
                        }

                        @Override
                        public void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError error) {
                        }
                    })));
                }
            } else {
                // An unknown identifier is logged locally and sent through logErrorToServer with
                // error code 11.
                LogController.e("Helium Ad failed to record impression, internal heliumError");
                LogController.logErrorToServer("", "b", "did_recorded_ad", "", "",
                        new HeliumAdError("onHeliumAdImpressionRecorded event failed", 11));
            }
        }
    }

    @Subscribe
    public void onHeliumAdShown(@NonNull l shownEvent) {
        // Counters rise before the lookup and outside the lock, even when the show reported an
        // error or the identifier is unknown. The next load of that type forwards the increased
        // count.
        switch (shownEvent.a.adType){
            case 0: // interstitial
                ++interstitialShownCount;
                break;
            case 1: // rewarded
                ++rewardedShownCount;
                break;
            case 2: // banner
                ++bannerShownCount;
                break;
        }
        synchronized (adStore) {
            Ad ad = adStore.findAd(shownEvent.a);
            if (ad != null) {
                // A show error (field b) is logged to the server and the Ad is removed. A
                // successful show moves the Ad to state 5, which rejects new loads. Interstitial
                // and rewarded Ads stay in state 5 here until onHeliumAdClosed removes them.
                if (shownEvent.b != null) {
                    LogController.logErrorToServer(ad.bids.getAuctionID(), "b", "show_ad", ad.bids.getPartnerID(),
                            partnerProxies.a(ad.bids.getPartnerID()),
                            shownEvent.b);
                    adStore.remove(shownEvent.a);
                } else{
                    adStore.setState(shownEvent.a, 5);
                }

                int adType = ad.adIdentifier.adType;

                // Listeners are notified after the store update, receiving the event's error, or
                // null on success.
                switch (adType) {
                    case 0: // interstitial
                        mainHandler.post(() -> interstitialDidShow(ad, shownEvent));
                        break;
                    case 1: // rewarded
                        mainHandler.post(() -> rewardedDidShow(ad, shownEvent));
                        break;
                    case 2: // banner
                        HeliumBannerAd heliumBannerAd = (HeliumBannerAd) ad.heliumAd;
                        if (heliumBannerAd.getShouldSuppressListeners()) {
                            LogController.i(shownEvent.a.placementName + " Banner didShow with error: " + shownEvent.b);
                        } else {
                            HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                            if (listener != null) {
                                mainHandler.post(() -> bannerDidShow(listener, shownEvent));
                            } else {
                                LogController.e("The Helium SDK Banner is detached on onHeliumAdShown.");
                            }
                        }
                        // Only a banner that showed successfully is in state 5 here. It returns to
                        // STATE_NONE, so a new load for it is accepted without waiting for a close
                        // event.
                        if (ad.state == 5) {
                            adStore.setState(shownEvent.a, STATE_NONE);
                        }
                        break;
                }
            } else {
                LogController.e("Helium Ad failed to show, internal heliumError");
                LogController.logErrorToServer("", "b", "show_ad", "", "",
                        new HeliumAdError("onHeliumAdShown event failed", 11));
            }
        }
    }

    /**
     * Helium Ad click notification
     * @param adClickedEvent An AdClickedEvent for the provided AdIdentifier.
     */
    @Subscribe
    public void onHeliumAdClicked(@NonNull e adClickedEvent) {
        // An AdClickRequest is queued only when the Ad has bids. The listener is notified either
        // way.
        synchronized (adStore) {
            Ad ad = adStore.findAd(adClickedEvent.a);
            if (ad != null) {
                if(ad.bids != null){
                    this.requestQueue.executor.execute(new NetworkExecutor.RequestRunnable(new AdClickRequest(ad.bids.getAuctionID(), new NetworkRequest.Callback2() {
                        @Override
                        public void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response) {
                        }

                        @Override
                        public void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError error) {
                        }
                    })));
                }

                int adType = ad.adIdentifier.adType;

                switch (adType) {
                    case 0: // interstitial
                        mainHandler.post(() -> interstitialDidClick(ad, adClickedEvent));
                        break;
                    case 1: // rewarded
                        mainHandler.post(() -> rewardedDidClick(ad, adClickedEvent));
                        break;
                    case 2: // banner
                        // For banners, click events ignore the suppression flag.
                        HeliumBannerAdListener listener = ((HeliumBannerAd) ad.heliumAd).getHeliumBannerAdListener();
                        if (listener != null) {
                            mainHandler.post(() -> bannerDidClick(listener, adClickedEvent));
                        } else {
                            LogController.e("The Helium SDK Banner is detached on onHeliumAdClosed.");
                        }
                        break;
                }
            } else {
                LogController.e("Helium Ad failed to click, internal heliumError");
                LogController.logErrorToServer("", "b", "click_ad", "", "",
                        new HeliumAdError("onHeliumAdClicked event failed", 11));
            }
        }
    }

    /**
     * Helium Ad Notification of the end of ad retrieval to decide if a winning bid has been found
     * among the ad signals of all participants.
     * @param rankedListEvent A RankedListEvent with the ranked bids and an error if anything went wrong.
     */
    @Subscribe
    public void onRankedListReady(@NonNull w0 rankedListEvent) {
        // The event's bids replace the Ad's bids even when the event carries an error, and the Ad
        // is stored again under its own identifier.
        synchronized (adStore) {
            Ad ad = adStore.findAd(rankedListEvent.a);
            if (ad != null) {
                ad.bids = rankedListEvent.bids;
                adStore.ads.put(ad.adIdentifier, ad);

                // Errors with a code other than 2 are reported to the server. Every error resets
                // the state to STATE_NONE, which lets the placement load again, and the listener
                // receives didCache with the error.
                if (rankedListEvent.error != null) {
                    if (rankedListEvent.error.code != 2) {
                        LogController.logErrorToServer(ad.bids.getAuctionID(), "b", "load_bid", ad.bids.getPartnerID(),
                                partnerProxies.a(ad.bids.getPartnerID()), rankedListEvent.error);
                    }
                    adStore.setState(rankedListEvent.a, STATE_NONE);
                    switch (ad.adIdentifier.adType) {
                        case 0: // interstitial
                            mainHandler.post(() -> interstitialDidCacheError(ad, rankedListEvent));
                            break;
                        case 1: // rewarded
                            mainHandler.post(() -> rewardedDidCacheError(ad, rankedListEvent));
                            break;
                        case 2: // banner
                            HeliumBannerAd heliumBannerAd = (HeliumBannerAd) ad.heliumAd;
                            if (heliumBannerAd.getShouldSuppressListeners()) {
                                LogController.i("Banner auto refresh failed during onRankedListReady with error: " + rankedListEvent.error);
                            } else {
                                HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                                if (listener != null) {
                                    mainHandler.post(() -> bannerDidCacheError(listener, rankedListEvent));
                                } else {
                                    LogController.e("The Helium SDK Banner is detached on onRankedListReady.");
                                }
                            }
                            break;
                    }
                } else {
                    // Success moves the Ad to state 2, which handleShowRequest already accepts.
                    // The bids are then put into bidStore.b under their identifier and passed to
                    // bidStore.a.
                    adStore.setState(rankedListEvent.a, 2);
                    Bids bids = ad.bids;
                    bidStore.b.put(bids.adIdentifier, bids);
                    bidStore.a(bids);
                }
            }
            else {
                // No Ad exists for this identifier, so no state is reset and no listener is
                // called.
                LogController.e("Helium Ad failed to load, internal Helium Error");
                LogController.logErrorToServer("", "b", "ranked_list_ready", "", "",
                        new HeliumAdError("onRankedListReady event failed", 11));
            }
        }
    }

    /**
     * Helium Ad Notification of the end of an ad caching to decide if it has been successfully cached.
     * @param loadedEvent A LoadedEvent for the provided AdIdentifier with details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onHeliumAdLoaded(@NonNull a0 loadedEvent) {
        // Declared MAIN_ORDERED, so EventBus queues delivery to the main thread and the view
        // changes below happen there; the other handlers run on the posting thread. Because this
        // runs on the main thread, the runnables it posts execute only after it returns.
        synchronized (adStore) {
            Ad ad = adStore.findAd(loadedEvent.a);
            if (ad != null) {
                // A load error (field b) is reported to the server and the Ad is removed, which
                // skips the winning-bid callbacks. The didCache notification further down still
                // runs and carries that error.
                if (loadedEvent.b != null) {
                    LogController.logErrorToServer(ad.bids.getAuctionID(), "b", "load_ad", ad.bids.getPartnerID(),
                            partnerProxies.a(ad.bids.getPartnerID()),
                            loadedEvent.b);
                    adStore.remove(loadedEvent.a);
                }
                else {
                    int adType = ad.adIdentifier.adType;

                    switch (adType) {
                        case 0: // interstitial
                            mainHandler.post(() -> interstitialDidReceiveWinningBid(ad, loadedEvent));
                            break;
                        case 1: // rewarded
                            mainHandler.post(() -> rewardedDidReceiveWinningBid(ad, loadedEvent));
                            break;
                        case 2: // banner
                            HeliumBannerAd heliumBannerAd = (HeliumBannerAd) ad.heliumAd;
                            if (heliumBannerAd.getShouldSuppressListeners()) {
                                LogController.i(loadedEvent.a.placementName + " Banner auto refreshed didReceiveWinningBid: " + ad.bids.getBidInfo());
                            } else {
                                HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                                if (listener != null) {
                                    mainHandler.post(() -> bannerDidReceiveWinningBid(listener, loadedEvent, ad));
                                } else {
                                    LogController.e("The Helium SDK Banner is detached on onHeliumAdLoaded for didReceiveWinningBid");
                                }
                            }
                            break;
                    }
                    LogController.d("Helium Ad successfully loaded for " + loadedEvent.a);

                    Bids bids = ad.bids;
                    // The active bids are reported with a callback object that receives this
                    // controller.
                    this.requestQueue.executor.execute(new NetworkExecutor.RequestRunnable(new ActiveBidRequest(bids, new NoOpRequestCallbackTwo(this))));

                    // State 3 is set before the posted winning-bid callbacks execute, so a
                    // listener that shows the ad from didReceiveWinningBid passes the state check.
                    adStore.setState(loadedEvent.a, 3);
                }
                // Runs for both success and failure. Interstitial and rewarded listeners receive
                // didCache with the error or null.
                int adType = ad.adIdentifier.adType;
                switch (adType) {
                    case 0: // interstitial
                        mainHandler.post(() -> interstitialDidCache(ad, loadedEvent));
                        break;
                    case 1: // rewarded
                        mainHandler.post(() -> rewardedDidCache(ad, loadedEvent));
                        break;
                    case 2: // banner
                        HeliumBannerAd heliumBannerAd = (HeliumBannerAd) ad.heliumAd;
                        // On a banner error, the listener is only notified. On success, the
                        // partner view is moved into the banner container.
                        if (loadedEvent.b != null) {
                            if (heliumBannerAd.getShouldSuppressListeners()) {
                                LogController.i(loadedEvent.a.placementName + " Banner auto refresh failed onHeliumAdLoaded with error: " + loadedEvent.b);
                            } else {
                                HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                                if (listener != null) {
                                    mainHandler.post(() -> bannerDidCache(listener, loadedEvent));
                                } else {
                                    LogController.e("The Helium SDK Banner is detached on onHeliumAdLoaded for did cache with " + loadedEvent.b);
                                }
                            }
                        } else {
                            final View partnerBannerAd = loadedEvent.c;
                            if (partnerBannerAd != null) {
                                // A View can have only one parent, and addView throws
                                // IllegalStateException for a view that is already attached, so
                                // the view is detached first.
                                ViewGroup parent = (ViewGroup) partnerBannerAd.getParent();
                                if (parent != null) {
                                    parent.removeView(loadedEvent.c);
                                }

                                if (heliumBannerAd.getChildCount() >= 0) {
                                    // Clears any previous creative before the new partner view is
                                    // added.
                                    heliumBannerAd.removeAllViews();

                                    HeliumBannerAd.Size size = heliumBannerAd.getSize();
                                    // Sizes are density-independent units multiplied by the
                                    // display density and truncated to pixels. At a density of
                                    // 2.625, LEADERBOARD gives 1911 by 236, MEDIUM gives 787 by
                                    // 656, and any other size gives 840 by 131.
                                    double density = heliumBannerAd.getContext().getResources().getDisplayMetrics().density;
                                    FrameLayout.LayoutParams layoutParams;
                                    if(HeliumBannerAd.Size.LEADERBOARD == size){
                                        int width = (int) (728 * density);
                                        int height = (int) (90 * density);
                                        layoutParams = new FrameLayout.LayoutParams(width, height);
                                    } else if (HeliumBannerAd.Size.MEDIUM == size){
                                        int width = (int) (300 * density);
                                        int height = (int) (250 * density);
                                        layoutParams = new FrameLayout.LayoutParams(width, height);
                                    } else {
                                        int width = (int) (320 * density);
                                        int height = (int) (50 * density);
                                        layoutParams = new FrameLayout.LayoutParams(width, height);
                                    }
                                    // The partner view is centered inside the banner.
                                    layoutParams.gravity = Gravity.CENTER;
                                    heliumBannerAd.addView(loadedEvent.c, layoutParams);
                                }
                                if (heliumBannerAd.getShouldSuppressListeners()) {
                                    LogController.i(loadedEvent.a.placementName + " Banner loaded");
                                } else {
                                    HeliumBannerAdListener listener = heliumBannerAd.getHeliumBannerAdListener();
                                    if (listener != null) {
                                        // A successful banner cache is reported as didCache with a
                                        // null error.
                                        mainHandler.post(() -> bannerDidCacheEmpty(listener, loadedEvent));
                                    } else {
                                        LogController.e("The Helium SDK Banner is detached on onHeliumAdLoaded for didCache.");
                                    }
                                }
                            } else {
                                // A success event that carries no partner view is reported as a
                                // cache failure with an error built locally.
                                if (heliumBannerAd.getShouldSuppressListeners()) {
                                    LogController.w(loadedEvent.a.placementName + " Banner lost reference to partner banner");
                                } else {
                                    HeliumBannerAdListener listener = ((HeliumBannerAd) ad.heliumAd).getHeliumBannerAdListener();
                                    if (listener != null) {
                                        mainHandler.post(() -> bannerLostPartnerReference(listener, loadedEvent));
                                    } else {
                                        LogController.e("The Helium SDK Banner is detached on onHeliumAdLoaded for didCache lost banner reference error.");
                                    }
                                }
                            }
                        }
                        break;
                }
            } else {
                // An unknown identifier is reported to the server, and adStore.remove is still
                // called for it.
                LogController.logErrorToServer("", "b", "load_ad", "", "",
                        new HeliumAdError("onHeliumAdLoaded event failed", 11));
                adStore.remove(loadedEvent.a);
            }
        }
    }

    /**
     * Callers post this only for ad type 1. The cast requires the stored HeliumAd to be a
     * HeliumRewardedAd.
     */
    public static void rewardedDidShow(Ad ad, l shownEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didShow(shownEvent.a.placementName, shownEvent.b);
    }

    public static void rewardedDidCache(Ad ad, a0 loadedEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didCache(loadedEvent.a.placementName, loadedEvent.b);
    }

    public static void rewardedDidCacheError(Ad ad, w0 rankedListEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didCache(rankedListEvent.a.placementName, rankedListEvent.error);
    }

    /**
     * Bid info is read from ad.bids when the runnable runs on the main thread, not when the event
     * arrived.
     */
    public static void rewardedDidReceiveWinningBid(Ad ad, a0 loadedEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didReceiveWinningBid(loadedEvent.a.placementName, ad.bids.getBidInfo());
    }

    public static void rewardedDidClose(Ad ad, a_2 closedEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didClose(closedEvent.a.placementName, closedEvent.error);
    }

    public static void rewardedDidClick(Ad ad, e adClickedEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didClick(adClickedEvent.a.placementName, adClickedEvent.error);
    }

    /**
     * Forwards the reward amount from the event, along with its placement name.
     */
    public static void rewardedDidReceiveReward(Ad ad, f rewardEvent) {
        ((HeliumRewardedAd) ad.heliumAd).heliumRewardedAdListener.didReceiveReward(rewardEvent.adIdentifier.placementName, rewardEvent.rewardAmount);
    }

    /**
     * Banner helpers receive a listener that was read before posting, so they call the listener
     * that was attached when the event was handled.
     */
    public static void bannerDidShow(HeliumBannerAdListener listener, l shownEvent) {
        listener.didShow(shownEvent.a.placementName, shownEvent.b);
    }

    public static void bannerDidReceiveWinningBid(HeliumBannerAdListener listener, a0 loadedEvent, Ad ad) {
        listener.didReceiveWinningBid(loadedEvent.a.placementName, ad.bids.getBidInfo());
    }

    /**
     * This path has no error in the event, so the helper builds its own error with code 7.
     */
    public static void bannerLostPartnerReference(HeliumBannerAdListener listener, a0 loadedEvent) {
        HeliumAdError error = new HeliumAdError("Lost reference to partner banner", 7);
        listener.didCache(loadedEvent.a.placementName, error);
    }

    public static void bannerDidCache(HeliumBannerAdListener listener, a0 loadedEvent) {
        listener.didCache(loadedEvent.a.placementName, loadedEvent.b);
    }

    public static void bannerDidCacheError(HeliumBannerAdListener listener, w0 rankedListEvent) {
        listener.didCache(rankedListEvent.a.placementName, rankedListEvent.error);
    }

    /**
     * A null error tells the listener the banner cached successfully.
     */
    public static void bannerDidCacheEmpty(HeliumBannerAdListener listener, a0 loadedEvent) {
        listener.didCache(loadedEvent.a.placementName, null);
    }

    public static void bannerDidClose(HeliumBannerAdListener listener, a_2 closedEvent) {
        listener.didClose(closedEvent.a.placementName, closedEvent.error);
    }

    public static void bannerDidClick(HeliumBannerAdListener listener, e adClickedEvent) {
        listener.didClick(adClickedEvent.a.placementName, adClickedEvent.error);
    }

    /**
     * Notification helper method, notifies the client that an interstitial placement
     * is already loading.
     * @param heliumAd Current instance of the requested ad we want to load
     */
    public static void failInterstitialLoad(HeliumAd heliumAd){
        ((HeliumInterstitialAd) heliumAd).heliumInterstitialAdListener
                .didCache(heliumAd.getPlacementName(), new HeliumAdError(
                "Interstitial Load Failed, placement is already loading", 11));
    }

    /**
     * Notification helper method, notifies the client that a rewarded placement
     * is already loading.
     * @param heliumAd Current instance of the requested ad we want to load
     */
    public static void failRewardedLoad(HeliumAd heliumAd){
        ((HeliumRewardedAd) heliumAd).heliumRewardedAdListener
                .didCache(heliumAd.getPlacementName(), new HeliumAdError(
                "Rewarded Load Failed, placement is already loading", 11));
    }

    /**
     * Notification helper method, notifies the client that the interstitial ad reference is lost.
     * @param heliumAd Current instance of the requested ad we want to show
     */
    public static void failInterstitialShow(HeliumAd heliumAd) {
        ((HeliumInterstitialAd) heliumAd).heliumInterstitialAdListener
                .didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Interstitial Show Failed, lost reference to ad", 11));
    }

    /**
     * Notification helper method, notifies the client that the rewarded ad reference is lost.
     * @param heliumAd Current instance of the requested ad we want to show
     */
    public static void failRewardedShow(HeliumAd heliumAd) {
        ((HeliumRewardedAd) heliumAd).heliumRewardedAdListener
                .didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Rewarded Show Failed, lost reference to ad", 11));
    }

    /**
     * Callers post this only for ad type 0. The cast requires the stored HeliumAd to be a
     * HeliumInterstitialAd.
     */
    public static void interstitialDidShow(Ad ad, l shownEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didShow(shownEvent.a.placementName, shownEvent.b);
    }

    public static void interstitialDidCacheError(Ad ad, w0 rankedListEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didCache(rankedListEvent.a.placementName, rankedListEvent.error);
    }

    public static void interstitialDidCache(Ad ad, a0 loadedEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didCache(loadedEvent.a.placementName, loadedEvent.b);
    }

    /**
     * Reads ad.bids when the runnable runs, as the rewarded variant does.
     */
    public static void interstitialDidReceiveWinningBid(Ad ad, a0 loadedEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didReceiveWinningBid(loadedEvent.a.placementName, ad.bids.getBidInfo());
    }

    public static void interstitialDidClose(Ad ad, a_2 closedEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didClose(closedEvent.a.placementName, closedEvent.error);
    }

    public static void interstitialDidClick(Ad ad, e adClickedEvent) {
        ((HeliumInterstitialAd) ad.heliumAd).heliumInterstitialAdListener.didClick(adClickedEvent.a.placementName, adClickedEvent.error);
    }

    /**
     * Notification helper method, notifies the client that the interstitial ad cannot be shown in its state.
     * @param heliumAd Current instance of the requested ad we want to show
     * @param ad A helium specific instance of an ad, including Bid, partner choice and relevant information
     */
    public static void interstitialShowFailedState(HeliumAd heliumAd, Ad ad){
        ((HeliumInterstitialAd) heliumAd).heliumInterstitialAdListener
                .didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Interstitial Show Failed, state = " + ad.getAdState(), 11));
    }

    /**
     * Notification helper method, notifies the client that the rewarded ad cannot be shown in its state.
     * @param heliumAd Current instance of the requested ad we want to show
     * @param ad A helium specific instance of an ad, including Bid, partner choice and relevant information
     */
    public static void rewardedShowLostState(HeliumAd heliumAd, Ad ad){
        ((HeliumRewardedAd) heliumAd).heliumRewardedAdListener
                .didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Rewarded Show Failed, state = " + ad.getAdState(), 11));
    }

    /**
     * Notification helper method, notifies the client that a banner ad cannot be shown in its state.
     * @param listener Listener of the banner
     * @param heliumAd Current instance of the requested ad we want to show
     * @param ad A helium specific instance of an ad, including Bid, partner choice and relevant information
     */
    public static void bannerShowFailedState(HeliumBannerAdListener listener, HeliumAd heliumAd, Ad ad) {
        // The state shown in the message is read when this runs on the main thread.
        listener.didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Banner Show Failed, state = " + ad.getAdState(), 11));
    }

    /**
     * Notification helper method, notifies the client that a banner ad is no longer referenced.
     * @param listener Listener of the banner
     * @param heliumAd Current instance of the requested ad we want to show
     */
    public static void bannerShowLostReference(HeliumBannerAdListener listener, HeliumAd heliumAd) {
        // Used when a banner show finds no stored Ad for its identifier.
        listener.didShow(heliumAd.getPlacementName(), new HeliumAdError(
                "Banner Show Failed, lost reference to ad", 11));
    }

    /**
     * Notification helper method, notifies the client that a banner ad is already loading.
     * @param listener Listener of the banner
     * @param heliumAd Current instance of the requested ad we want to load
     */
    public static void bannerLoadAlreadyLoading(HeliumBannerAdListener listener, HeliumAd heliumAd) {
        // Used when a banner load finds its placement already in state 1, 2, 3 or 5.
        listener.didCache(heliumAd.getPlacementName(), new HeliumAdError(
                "Banner Load Failed, placement is already loading", 11));
    }

    /**
     * Static entry points used by the executor lambdas in loadAd, showAd and finalizeAd. Each one
     * forwards to the private method on the given controller.
     */
    public static void discardAdFor(AdController adController, HeliumAd heliumAd) {
        adController.discardAd(heliumAd);
    }

    public static void handleShowRequestFor(AdController adController, HeliumAd heliumAd) {
        adController.handleShowRequest(heliumAd);
    }

    public static void processLoadRequestFor(AdController adController, HeliumAd heliumAd) {
        adController.processLoadRequest(heliumAd);
    }

    /**
     * Builds a PostRequest whose callback keeps the same URL, method and body, so a failure can
     * resend the identical request. retries counts resends after the first attempt, so a
     * maxRetries of 2 allows up to three requests.
     */
    public static void scheduleRewardedCallback(@NonNull Handler uiHandler,
                                                @NonNull NetworkExecutor networkExecutor,
                                                @NonNull String url,
                                                @NonNull String method,
                                                @Nullable JSONObject body,
                                                int retries) {
        PostRequest request = new PostRequest(
                new RetryingRewardedCallback(retries,
                        uiHandler, networkExecutor, url, method, body),
                url, method, body);
        networkExecutor.executor.execute(new NetworkExecutor.RequestRunnable(request));
    }

}
