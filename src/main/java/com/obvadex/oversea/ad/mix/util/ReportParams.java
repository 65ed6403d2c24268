/*
 * Assembles nested LinkedHashMaps describing the device, app, SDK and user for request bodies.
 * Almost every value is read from the shared DnGlobalVariableParams, so whatever fills that object
 * must run before these builders. LinkedHashMap keeps keys in insertion order, so any
 * serialization emits them in the order of the put calls. buildRequestParams nests
 * buildDeviceInfo's map under "device" and adds app, sdk and extra sections.
 */
package com.obvadex.oversea.ad.mix.util;

import android.content.Context;

import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.suuid.api.DnSuuid;

import java.util.LinkedHashMap;

public class ReportParams {

    /**
     * Width is inserted before height, fixing their order in the output.
     */
    public static LinkedHashMap<String, Integer> buildSize(int width, int height) {
        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("width", width);
        linkedHashMap.put("height", height);
        return linkedHashMap;
    }

    public static LinkedHashMap<String, Object> buildDeviceInfo(Context context) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ua", DnGlobalVariableParams.getInstance().ua);
        // ip, idfa, idfv, openudid and locale_language are always sent as empty strings.
        // orientation is always "PORTRAIT" and os always "ANDROID", whatever the device state.
        linkedHashMap.put("ip", "");


        LinkedHashMap<String, Object> geoMap = new LinkedHashMap<>(2);
        geoMap.put("latitude", DnGlobalVariableParams.getInstance().latitude);
        geoMap.put("longitude", DnGlobalVariableParams.getInstance().longitude);

        linkedHashMap.put("geo", geoMap);
        linkedHashMap.put("os", "ANDROID");
        linkedHashMap.put("os_api", DnGlobalVariableParams.getInstance().osApi);
        linkedHashMap.put("osv", DnGlobalVariableParams.getInstance().osv);
        linkedHashMap.put("brand", DnGlobalVariableParams.getInstance().brand);
        linkedHashMap.put("model", DnGlobalVariableParams.getInstance().model);
        linkedHashMap.put("imei", DnGlobalVariableParams.getInstance().imei);
        linkedHashMap.put("androidid", DnGlobalVariableParams.getInstance().androidId);
        linkedHashMap.put("idfa", "");
        linkedHashMap.put("idfv", "");
        linkedHashMap.put("openudid", "");
        // The suuid lookup uses the context stored in DnGlobalVariableParams, not the context
        // argument, so that stored context must already be set.
        linkedHashMap.put("suuid", DnSuuid.getInstance().getSuuid(DnGlobalVariableParams.getInstance().mContext));
        linkedHashMap.put("gaid", DnGlobalVariableParams.getInstance().gaid);
        linkedHashMap.put("mac", DnGlobalVariableParams.getInstance().mac);
        linkedHashMap.put("wifi_mac", DnGlobalVariableParams.getInstance().wifiMac);
        linkedHashMap.put("carrier", DnGlobalVariableParams.getInstance().carrier);
        linkedHashMap.put("connection_type", DnGlobalVariableParams.getInstance().connectionType);
        linkedHashMap.put("orientation", "PORTRAIT");
        linkedHashMap.put("screen_width", DnGlobalVariableParams.getInstance().screenWidth);
        linkedHashMap.put("screen_height", DnGlobalVariableParams.getInstance().screenHeight);
        // This and the memory, storage, battery temperature and voltage, sensor, power-on and
        // compile-time keys carry a literal 0. They do not read availMemory or totalMemory, which
        // loadDeviceMemory fills.
        linkedHashMap.put("screen_height_with_notch", 0);
        linkedHashMap.put("ppi", DnGlobalVariableParams.getInstance().ppi);
        linkedHashMap.put("pxratio", DnGlobalVariableParams.getInstance().pxratio);
        linkedHashMap.put("cpu_cores", DnGlobalVariableParams.getInstance().cpuCores);
        linkedHashMap.put("cpu_max_freq", DnGlobalVariableParams.getInstance().cpuMaxFreq);
        linkedHashMap.put("cpu_min_freq", DnGlobalVariableParams.getInstance().cpuMinFreq);
        linkedHashMap.put("memory_total", 0);
        linkedHashMap.put("memory_available", 0);
        linkedHashMap.put("memory_used", 0);
        linkedHashMap.put("internal_storage", 0);
        linkedHashMap.put("external_storage", 0);
        linkedHashMap.put("battery_current", DnGlobalVariableParams.getInstance().batteryCurrent);
        linkedHashMap.put("battery_temperature", 0);
        linkedHashMap.put("battery_voltage", 0);
        linkedHashMap.put("temperature_sensors", 0);
        linkedHashMap.put("power_on_time", 0);
        linkedHashMap.put("sys_compiling_time", 0);
        // rooted is the only value computed at call time rather than read from the global params.
        linkedHashMap.put("rooted", DeviceInfo2.isRooted());
        linkedHashMap.put("language", DnGlobalVariableParams.getInstance().lang);
        linkedHashMap.put("locale_language", "");
        return linkedHashMap;
    }

    /**
     * Both fields are copied as stored, so if user data was never set they carry whatever default
     * the global params hold.
     */
    public static LinkedHashMap<String, Object> buildUserInfo(Context context) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>(2);
        linkedHashMap.put("user_id", DnGlobalVariableParams.getInstance().userId);
        linkedHashMap.put("register_time", DnGlobalVariableParams.getInstance().registerTime);
        return linkedHashMap;
    }

    public static LinkedHashMap<String, Object> buildRequestParams(Context context) {
        final LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("device", buildDeviceInfo(context));
        LinkedHashMap<String, Object> appMap = new LinkedHashMap<>();
        appMap.put("display_name", DnGlobalVariableParams.getInstance().appName);
        appMap.put("package_name", DnGlobalVariableParams.getInstance().packageName);
        appMap.put("version_name", DnGlobalVariableParams.getInstance().appVersionName);
        appMap.put("version_code", DnGlobalVariableParams.getInstance().appVersionCode);
        appMap.put("promotion_channel", DnGlobalVariableParams.getInstance().channel);
        linkedHashMap.put("app", appMap);
        LinkedHashMap<String, Object> sdkMap = new LinkedHashMap<>(2);
        // The "" + prefix sends the SDK version as a string whatever its stored type.
        sdkMap.put("dn_sdkver", "" + DnGlobalVariableParams.getInstance().sdkVersion);
        linkedHashMap.put("sdk", sdkMap);
        // extra is always an empty map, present so the key exists in every request.
        linkedHashMap.put("extra", new LinkedHashMap<String, Object>(0));
        return linkedHashMap;
    }
}
