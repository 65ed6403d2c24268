/*
 * Starts the SDK: init stores the context, restores cached config, sets device params, settles the
 * GAID, sends the config request and then re-sends reports cached after earlier failures. The
 * config request waits for the GAID lookup only when no GAID is known yet; with a known GAID the
 * request goes out at once and the lookup only refreshes the stored value. Request results are
 * only logged.
 */
package com.obvadex.oversea.ad.mix.adtype;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.oversea.ad.bean.DnErrorInfo;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.DnHttpCallBack;
import com.obvadex.oversea.ad.mix.network.FailReportUploader;
import com.obvadex.oversea.ad.mix.network.InitRequester;
import com.obvadex.oversea.ad.mix.util.ConfigCache;
import com.obvadex.oversea.ad.mix.util.PrefsCache;
import com.obvadex.oversea.ad.mix.util.ThreadUtil;
import com.obvadex.oversea.ad.utils.DnLogUtils;
import com.obvadex.oversea.gaid.DnGAIDUtils;
import com.obvadex.oversea.gaid.GaidListener;

/**
 * Initialization of the SDK
 *
 */
public class SdkInitializer {

    /**
     * 请求 SDK 的配置参数
     */
    public static void initSdk() {

            // Public entry used by the GAID callbacks; it adds nothing to initSdkInternal.
            initSdkInternal();

    }

    /**
     * SDK的内部执行初始化的方法
     */
    private static void initSdkInternal(){

        // On the main thread the request starts directly, on any other thread the identical
        // request is posted through dnGlobalHandler; InitRequester itself skips the network once
        // sdkInitSuccess is true.
        if (ThreadUtil.isMainThread()) {
            InitRequester.requestInit(DnGlobalVariableParams.getInstance().mContext, new DnHttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    DnLogUtils.d("DnSdk init success");
                }

                @Override
                public void onError(DnErrorInfo error) {
                    if(error!=null){
                        DnLogUtils.d("DnSdk obtainIntConfigParams init onError: " + error.getMessage());
                    }
                }

            });
        } else {
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                @Override
                public void run() {
                    InitRequester.requestInit(DnGlobalVariableParams.getInstance().mContext, new DnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            DnLogUtils.d("DnSdk init success");
                        }

                        @Override
                        public void onError(DnErrorInfo error) {
                           if(error!=null){
                               DnLogUtils.d("DnSdk obtainIntConfigParams init onError: "+ error.getMessage());
                           }
                        }

                    });
                }
            });
        }
    }

    /**
     * Runs at the end of init without waiting for the GAID lookup or the config request.
     */
    private static void uploadFailedReports() {
         FailReportUploader.uploadAllFailedReports();
    }

    /**
     * 初始化SDK的入口
     *
     * @param context 上下文
     */
    public static void init(Context context) {

        // Set first because initSdkInternal, InitRequester and ReportManager read the context from
        // DnGlobalVariableParams, not from this argument.
        DnGlobalVariableParams.getInstance().mContext = context;

        // 从缓存初始化SDK的配置信息
        initFromCache(context);

        DnGlobalVariableParams.getInstance().initDeviceParams(context);

        // 获取GAID
        if (TextUtils.isEmpty(DnGlobalVariableParams.getInstance().gaid)) {
            // gaid is checked only after the cache load and device params, so a value set by
            // either step takes the other branch. Here initSdk runs from both callbacks, so the
            // config request is sent only after the lookup ends, found or not.
            DnGAIDUtils.getInstance().getGaid(context, new GaidListener() {
                @Override
                public void obtainSuccess(String gaid) {
                    DnGlobalVariableParams.getInstance().gaid = gaid;
                    PrefsCache.putValue(context, "GAID",gaid);
                    initSdk();
                }

                @Override
                public void obtainFail(String errMsg) {
                    initSdk();
                }

            });
        } else {
            // A known GAID lets the request go out at once; the lookup below overwrites the stored
            // GAID only with a non-empty value that differs, and a failed lookup is ignored.
            initSdkInternal();
            // 获取最新的GAID
            DnGAIDUtils.getInstance().getGaid(context, new GaidListener() {
                @Override
                public void obtainSuccess(String gaid) {
                    if(!TextUtils.isEmpty(gaid)&&!gaid.equals(DnGlobalVariableParams.getInstance().gaid)){
                        DnGlobalVariableParams.getInstance().gaid = gaid;
                        PrefsCache.putValue(context, "GAID",gaid);
                    }
                }

                @Override
                public void obtainFail(String errMsg) {

                }

            });
        }

       // 上报本地缓存的上报失败数据
       uploadFailedReports();

    }

    /**
     * 从缓存中获取SDK的配置信息
     * @param context 上下文
     */
    private static void initFromCache(Context context) {

        DnLogUtils.d("DnSdk OverSea initFromCache");
        ConfigCache.loadCache(context);

    }
}
