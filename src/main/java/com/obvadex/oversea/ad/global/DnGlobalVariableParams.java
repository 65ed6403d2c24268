/*
 * Stores device, app and SDK values as public fields of one process-wide instance, created on the
 * first getInstance() call. The fields start from hard-coded defaults. initDeviceParams(context)
 * overwrites a subset of them from Build, a preferences cache, the suuid provider and DeviceInfo2,
 * and sets file paths through FileUtil. Fields it leaves alone, such as carrier, totalMemory,
 * androidId, imei, mac and the coordinates, keep their defaults unless other code assigns them.
 */
package com.obvadex.oversea.ad.global;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.obvadex.oversea.ad.mix.util.DeviceInfo2;
import com.obvadex.oversea.ad.mix.util.FileUtil;
import com.obvadex.oversea.ad.mix.util.PrefsCache;
import com.obvadex.oversea.suuid.api.DnSuuid;

/**
 * Description: 全局变量
 * PackageName：com.obvadex.oversea.ad.global
 */
public class DnGlobalVariableParams {
    private DnGlobalVariableParams() {
    }

    public static class SingletonHolder {
        private static final DnGlobalVariableParams sInstance = new DnGlobalVariableParams();

        private SingletonHolder() {
        }
    }

    /**
     * The JVM initialises SingletonHolder once, on first access, so concurrent first calls still
     * get the same instance.
     */
    public static DnGlobalVariableParams getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * 采集设备及应用信息
     *
     * @param context
     */
    public void initDeviceParams(Context context) {
        // Below API 28 the preparation step is skipped. Catching Throwable rather than Exception
        // keeps even Errors from it away from the rest of collection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                DeviceInfo2.prepareForApi28(context);
            } catch (Throwable e) {
                // 失败时忽略，继续采集其他信息
            }
        }
        // The cached value is cast to String, so a stored value of another type would throw
        // ClassCastException here.
        gaid = (String) PrefsCache.get(context, "GAID", "");
        // Concatenating with "" turns a null result into the text "null" instead of a null field.
        // The same applies to osv, batteryCurrent, packageName and the two app version fields.
        suuid = "" + DnSuuid.getInstance().getSuuid(context);
        // Path setup runs before the two FileUtil path getters that are read at the end of this
        // method.
        FileUtil.initPaths(context);
        id = Build.ID;
        model = Build.MODEL;
        brand = Build.BRAND;
        osApi = Build.VERSION.SDK_INT;
        lang = DeviceInfo2.getLanguage();
        // Device info is loaded here, after the language read and before the OS version and
        // hardware getters that follow.
        DeviceInfo2.loadDeviceInfo(context);
        osv = "" + DeviceInfo2.getOsVersion();
        pxratio = DeviceInfo2.getPixelRatio(context);
        cpuCores = DeviceInfo2.getCpuCores(context);
        cpuMaxFreq = DeviceInfo2.getCpuMaxFreq(context);
        cpuMinFreq = DeviceInfo2.getCpuMinFreq(context);
        connectionType = DeviceInfo2.getConnectionType(context);
        screenWidth = DeviceInfo2.getScreenWidth(context);
        screenHeight = DeviceInfo2.getScreenHeight(context);
        batteryCurrent = "" + DeviceInfo2.getBatteryCurrent(context);
        packageName = "" + DeviceInfo2.getPackageName(context);
        ppi = DeviceInfo2.getPpi(context);
        appVersionCode = "" + DeviceInfo2.getAppVersionCode(context);
        appVersionName = "" + DeviceInfo2.getAppVersionName(context);
        // parseInt throws NumberFormatException for a non-numeric device type such as "" or
        // "phone". Nothing here catches it, so appName and both paths would stay unset.
        deviceType = Integer.parseInt(DeviceInfo2.getDeviceType(context));
        appName = DeviceInfo2.getAppName(context);
        baseResourcePath = FileUtil.getBaseResourcePath(context);
        dnFailFilePath = FileUtil.getFailFilePath(context);
    }

    //全局主线程
    public Handler dnGlobalHandler = new Handler(Looper.getMainLooper());
    //sdk版本
    public double sdkVersion = 1.0;
    //渠道信息
    public String channel = "";
    //用户id
    public int userId;
    //是否init 成功
    public boolean sdkInitSuccess;
    //suuid
    public String suuid = "";
    //gaid
    public String gaid = "";
    //totalMemory
    public String totalMemory = "4G";
    //availMemory
    public String availMemory = "0";
    //carrier
    public String carrier = "CHINA_MOBILE";
    //androidId
    public String androidId = "";
    //pxratio
    public float pxratio = 3f;
    //batteryCurrent
    public String batteryCurrent = "0";
    //baseResourcePath
    public String baseResourcePath = "";
    //dnAdFailFilePath
    public String dnFailFilePath;
    //mContext
    public Context mContext;
    //appName
    public String appName = "";
    //packageName
    public String packageName = "";
    //app版本名称
    public String appVersionName = "";
    //手机系统语言
    public String lang = "zh";
    //手机屏幕宽
    public int screenWidth = 1280;
    //手机屏幕高
    public int screenHeight = 1920;
    //设备类型
    public int deviceType = 2;
    //品牌
    public String brand = "";
    //手机型号
    public String model = "";
    //屏幕密度
    public int ppi = 56;
    //版本号 对应versionCode
    public String appVersionCode = "";
    //操作系统版本
    public String osv = "";
    //设备 ID
    public String id = "";
    //UA 信息
    public String ua = "";
    //mac地址
    public String mac;
    //无线网卡mac地址
    public String wifiMac = "";
    //网络连接类型
    public String connectionType;


    /**
     * 注册时间
     */
    public long registerTime;
    //经度
    public double longitude = 0.0;
    //纬度
    public double latitude = 0.0;

    //IMEI---------------------------------------------------------------------------------

    public String imei;

    //CPU---------------------------------------------------------------------------------

    //osApi
    public int osApi;
    //cpuCores
    public int cpuCores;

    //CPU---------------------------------------------------------------------------------

    //ALL CPU
    public String cpuMaxFreq;
    //ALL CPU
    public String cpuMinFreq;
}
