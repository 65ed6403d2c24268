/*
 * Sends the config request until one succeeds: while sdkInitSuccess is false it posts device
 * params to INIT_URL, stores the response through ConfigCache and sets the flag; after that, calls
 * skip the network and report success straight away. Results reach the callback through
 * dnGlobalHandler.
 */
package com.obvadex.oversea.ad.mix.network;

import android.content.Context;

import com.obvadex.oversea.ad.bean.DnErrorInfo;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.DnHttpCallBack;
import com.obvadex.oversea.ad.mix.util.ConfigCache;
import com.obvadex.oversea.ad.mix.util.ReportParams;
import com.obvadex.oversea.ad.utils.DnLogUtils;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class InitRequester {

    /**
     * 请求 SDK 的配置信息
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static synchronized void requestInit(Context context, DnHttpCallBack<String> callback) {

        // The lock covers only this check and sending the request; the flag changes when the
        // response arrives, so a call made while a request is pending sends another one.
        if (!DnGlobalVariableParams.getInstance().sdkInitSuccess) {
            LinkedHashMap<String,Object> params = ReportParams.buildRequestParams(context);
            String json = new JSONObject(params).toString();
            HttpClient.getInstance().post(ApiUrls.INIT_URL, json, new DnHttpCallBack<String >() {
                @Override
                public void onSuccess(String data) {
                    // The flag is set before the config is applied and before the caller hears of
                    // it; HttpClient already delivers on dnGlobalHandler, so this post runs the
                    // callback on a later turn of that handler.
                    DnGlobalVariableParams.getInstance().sdkInitSuccess = true;
                    ConfigCache.applyConfig(context,data, true);
                    DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null){
                                callback.onSuccess(data);
                            }
                        }
                    });
                }

                @Override
                public void onError(DnErrorInfo error) {
                    String errorMsg = null;
                    if(error!=null){
                        errorMsg = error.getMessage();
                    }
                    // A failure leaves the flag false, so the next requestInit tries again.
                    DnGlobalVariableParams.getInstance().sdkInitSuccess = false;
                    DnLogUtils.d("DnSdk init fail, errMsg: "+errorMsg);
                    DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null){
                                callback.onError(error);
                            }
                        }
                    });
                }

            });
         } else {
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(callback!=null){
                        // Callers get this marker string instead of config data.
                        callback.onSuccess("initAlReadySuccess");
                    }
                }
            });
        }
    }
}
