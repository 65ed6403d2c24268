/*
 * Context and Activity class name that BannerView.onClick launches in mode 2.
 */
package app.ads;

import android.content.Context;

/**
 * 点击时要启动的 Activity 信息
 */
public class LaunchTarget extends BannerHost.Target {
    public Context context;
    public String activityClassName;
}
