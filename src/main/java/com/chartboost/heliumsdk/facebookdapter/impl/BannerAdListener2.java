/*
 * Bridges a Facebook banner AdView's callbacks to a Helium partner listener, forwarding clicks,
 * loads, errors and impressions. Every event except a failure is passed on with a null error. On a
 * successful load it also swaps the banner tracked by the owning FacebookAdapter: the previously
 * tracked view is destroyed, so the adapter points only at the newest one.
 */
package com.chartboost.heliumsdk.facebookdapter.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.facebookadapter.FacebookAdapter;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.lang.ref.WeakReference;

/**
 * 负责监听Facebook Banner广告的加载回调。
 */
public final class BannerAdListener2 implements AdListener {

    public final BasePartnerProxy.PartnerAdapterAdListener listener;

    public final AdView adView;

    public final FacebookAdapter adapter;

    /**
     * 创建Facebook banner监听器。
     *
     * @param listener The external listener being notified.
     * @param adView   The {@link AdView} that owns this listener.
     * @param adapter  The {@link FacebookAdapter} that owns this listener.
     */
    public BannerAdListener2(
            BasePartnerProxy.PartnerAdapterAdListener listener,
            AdView adView, FacebookAdapter adapter) {
        this.listener = listener;
        this.adView = adView;
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdapterClickedAd(ad, null);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The adapter holds the prior banner weakly, so get() may return null if it was collected;
        // in that case nothing is destroyed and only the reference is replaced.
        if (adapter.adViewReference != null) {
            AdView view = adapter.adViewReference.get();
            if (view != null) {
                view.destroy();
            }
        }
        if (adapter.adViewReference != null) {
            adapter.adViewReference.clear();
        }
        adapter.adViewReference = new WeakReference<>(adView);
        listener.onAdapterLoadedAd(ad, null);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failure is reported through the load callback with a non-null HeliumAdError whose
        // message carries the Facebook error code. Both the reported ad and the owned view are
        // then destroyed.
        ad.destroy();
        HeliumAdError heliumAdError = new HeliumAdError(
                "Facebook error " + adError.getErrorCode(),
                7);
        listener.onAdapterLoadedAd(ad, heliumAdError);
        adView.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onAdapterRecordedImpression(ad, null);
    }
}
