/*
 * Static entry point for the host app. It forwards manager lookup to the factory and
 * initialisation to SdkInitializer, and it writes user ID, registration time, channel and GAID
 * into the shared DnGlobalVariableParams instance.
 */
package com.obvadex.oversea.ad.api;

import android.content.Context;

import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.ObvaDexAdManager;
import com.obvadex.oversea.ad.mix.adtype.SdkInitializer;

public class ObvaDexAdManagerHolder {

    public static ObvaDexAdManager get() {
        return ObvaDexAdFactory.get();
    }

    /**
     * 初始化SDK数据
     */
    public static void init(Context context) {
        SdkInitializer.init(context);
    }

    /**
     * 获取SDK版本号
     */
    public static String getSDKVersion() {
        // String.valueOf turns the stored version into text whatever the field's declared type.
        return String.valueOf(DnGlobalVariableParams.getInstance().sdkVersion);
    }

    /**
     * 设置用户ID和注册时间
     */
    public static void setUserInfo(int userID, long registerTime) {
        // Both values are stored on the same shared instance, one after the other.
        DnGlobalVariableParams.getInstance().userId = userID;
        DnGlobalVariableParams.getInstance().registerTime = registerTime;
    }

    /**
     * 设置渠道号
     */
    public static void setChannel(String channel) {
        DnGlobalVariableParams.getInstance().channel = channel;
    }

    /**
     * 设置用户GAID
     */
    public static void setGAId(String gaId) {
        DnGlobalVariableParams.getInstance().gaid = gaId;
    }

}
