/*
 * Holds shared state and reporting for the ad event proxies. Subclasses fix a place attribute and
 * an ad at construction and then call adReport, which hands the ad, event, place, network name and
 * message to a ReportManager owned by each instance.
 */
package com.obvadex.oversea.ad.proxy;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.global.DnEventType;
import com.obvadex.oversea.ad.global.DnPlaceAttribute;
import com.obvadex.oversea.ad.mix.network.ReportManager;
import com.obvadex.oversea.ad.utils.DnLogUtils;

public abstract class DnBaseProxyListener {
    /**
     * 是否已回调展示
     */
    public boolean adShowed = false;
    /**
     * 是否已回调关闭
     */
    public boolean adClosed = false;
    public boolean adSkipped = false;

    /**
     * 是否已回调曝光
     */
    public boolean adExposure = false;

    public boolean adError = false;

    public boolean adDismissed = false;
    /**
     * Declared volatile, so a write on one thread is visible to reads on other threads.
     */
    public volatile boolean isTimeOut = false;
    /**
     * Network name sent with reports; subclasses may overwrite this default in platFormAdStart.
     */
    public String mPlatFromType = "YoWin";

    public final ReportManager mReportUtils = new ReportManager();
    public final DnPlaceAttribute mPlaceAttribute;

    public ObvaDexAD mDoNewAD;

    public DnBaseProxyListener(DnPlaceAttribute placeAttribute, ObvaDexAD obvaDexAD) {
        this.mPlaceAttribute = placeAttribute;
        this.mDoNewAD = obvaDexAD;
    }


    public void adReport(DnEventType obvaDexEventType, String platForm, String message) {
        DnLogUtils.dProxy("DnBaseProxy: adReport mPlatForm " + mPlatFromType);
        mReportUtils.report(mDoNewAD, obvaDexEventType, mPlaceAttribute, platForm, message);
    }


}
