package com.weldeza.ads;

import android.view.View;

/**
 * 横幅广告回调。
 */
public interface BannerAdListener2 extends InitCallback {

    /**
     * 横幅广告加载失败
     *
     * @param placementId 标识ID
     * @param error       错误
     */
    void onBannerAdFailed(String placementId, String error);

    /**
     * 横幅广告被点击
     *
     * @param placementId 标识ID
     */
    void onBannerAdClicked(String placementId);

    void onBannerAdLoaded(String placementId, View view);

}
