/*
 * Handles the outcome of a setup step, reported either as a status code or as an error message. On
 * a status, it records trace events, initializes the SDKs and forwards the status to the host. It
 * then initializes the module manager with one of two encoded names, chosen by whether the status
 * is zero. Next it starts each registered module that has an instance, logging and reporting each
 * failure without stopping the loop. On an error, it logs and traces the message, initializes the
 * SDKs, passes the message to initModule and forwards it to the host.
 */
package com.weldeza.ads;

import android.content.Context;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.sdk.BTModuleManager;

public class ModuleStateListener implements ErrorListener {
    /**
     * Manager that onStatus initializes and whose registered modules it then starts.
     */
    public final BTModuleManager moduleManager;
    public final Context context;
    /**
     * Receives progress or errors only after SdkInitializer.initSdks has run.
     */
    public final ResultCallback3 host;

    public ModuleStateListener(BTModuleManager moduleManager, Context context, ResultCallback3 host) {
        this.moduleManager = moduleManager;
        this.context = context;
        this.host = host;
    }

    @Override
    public void onStatus(int status) {
        { // 解码并上报追踪事件
            // Each encoded block is decoded in place by XOR with a two-byte key repeated over the
            // array, then read as UTF-8. The array is a fresh literal on every call, so repeated
            // calls decode from the same starting bytes.
            byte[] bytes = {-98, -79, -122, -118, -103, -89, -116, -74, -120, -118, -81, -127, -96, -70, -119, -96, -127, -80, -96, -76, -125, -76, -118, -80, -97, -118, -124, -69, -124, -95, -78, -90, -104, -74, -114, -80, -98, -90};
            byte[] key = {-19, -43};
            // j wraps to zero after each key length, so even indexes use key[0] and odd ones
            // key[1]; e.g. index 4 uses key[0] and index 5 uses key[1].
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            String eventName = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            SDKTraceEventUtil.traceEvent(eventName, null, null, null);
        }

        // 1. 初始化SDK入口
        SdkInitializer.initSdks(context);

        // 2. 通知宿主进度
        host.onProgress(status);

        // 3. 按状态码初始化模块
        if (status == 0) {
            // Status 0 selects this module name; any other value, negative codes included, selects
            // the one in the else branch.
            byte[] bytes = {-34, -101, -58, -33, -50, -112, -61, -103, -60, -104, -115, -116, -40, -100, -50, -102, -34, -116};
            byte[] key = {-83, -1};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            moduleManager.initModule(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        } else {
            byte[] bytes = {64, -37, 80, -38, 21, -33, 84, -37, 21, -52, 80, -54, 84, -38, 71, -51, 81};
            byte[] key = {53, -88};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            moduleManager.initModule(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        }

        // 4. 依次启动所有已注册的模块
        { // 解码并上报追踪事件
            // Recorded before the modules are started.
            byte[] bytes = {-30, -13, -6, -56, -27, -27, -16, -12, -12, -56, -45, -61, -36, -8, -11, -30, -3, -14, -36, -10, -1, -10, -10, -14, -29, -56, -8, -7, -8, -29, -50, -6, -2, -13, -28, -5, -12, -28, -50, -28, -27, -10, -29, -29};
            byte[] key = {-111, -105};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            String eventName = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            SDKTraceEventUtil.traceEvent(eventName, null, null, null);
        }
        // Names come from the modules map, but instances come from registry; a name with no
        // registry entry is skipped rather than started.
        for (String moduleName : moduleManager.modules.keySet()) {
            BaseBridge moduleInstance = (BaseBridge) moduleManager.registry.get(moduleName);
            if (moduleInstance == null) {
                continue;
            }
            // Each start is guarded on its own, so a module that throws does not stop later
            // modules. Only Exception is caught, so an Error still escapes onStatus.
            try {
                moduleInstance.start();
            } catch (Exception e) {
                // The failure is logged under the BTModuleManager tag, prefixed with the module
                // name, and also reported through ErrorReporter along with the caller's file and
                // method names.
                StringBuilder builder = LogText.newBuilder(moduleName);
                {
                    byte[] bytes = {58, -90, 117, -81, 111, -89, 127, -21, 115, -91, 115, -65, 58, -82, 98, -88, 127, -69, 110, -94, 117, -91, 54, -21};
                    byte[] key = {26, -53};
                    for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                        if (j >= key.length) j = 0;
                        bytes[i] ^= key[j];
                    }
                    String suffix = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    String formattedIndex = builder.append(suffix).append(e.getLocalizedMessage()).toString();
                    LogImp.logDebug("BTModuleManager", formattedIndex, false);
                }

                {
                    byte[] bytes = {-101, 27, -44, 18, -50, 26, -34, 86, -46, 24, -46, 2, -101, 19, -61, 21, -34, 6, -49, 31, -44, 24, -105, 86};
                    byte[] key = {-69, 118};
                    for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                        if (j >= key.length) j = 0;
                        bytes[i] ^= key[j];
                    }
                    String suffix = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    String formattedHash2 = new StringBuilder()
                            .append(moduleName).append(suffix).append(e.getLocalizedMessage()).toString();
                    ErrorReporter.report(null, formattedHash2, NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
                }
            }
        }
        { // 解码并上报追踪事件
            // Recorded after the loop ends, whether or not any module failed to start.
            byte[] bytes = {-48, 53, -56, 14, -41, 35, -62, 50, -58, 14, -31, 5, -18, 62, -57, 36, -49, 52, -18, 48, -51, 48, -60, 52, -47, 14, -54, 63, -54, 37, -4, 60, -52, 53, -42, 61, -58, 34, -4, 52, -51, 53};
            byte[] key = {-93, 81};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            String eventName = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            SDKTraceEventUtil.traceEvent(eventName, null, null, null);
        }
    }

    @Override
    public void onError(String message) {
        BTModuleManager manager = BTModuleManager.instance;
        StringBuilder builder = new StringBuilder();
        {
        byte[] bytes={56,0,56,26,113,11,35,28,62,28,125,78};
        byte[] key={81,110};
        for(int i=0,j=0;i<bytes.length;i++,j++){
            if(j>=key.length)j=0;
            bytes[i]^=key[j];
        }
        // Logs the decoded prefix followed by the message under the BTModuleManager tag.
        LogHelper.appendAndLog(
                builder,
                new String(bytes,java.nio.charset.StandardCharsets.UTF_8),
                message,
                "BTModuleManager",false);
        }

        { // 解码并上报追踪事件
            byte[] bytes = {-69, 28, -93, 39, -68, 10, -87, 27, -83, 39, -118, 44, -123, 23, -84, 13, -92, 29, -123, 25, -90, 25, -81, 29, -70, 39, -95, 22, -95, 12, -105, 29, -70, 10, -89, 10};
            byte[] key = {-56, 120};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] ^= key[j];
            }
            String eventName = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            // Unlike the status-path traces, this one carries the error message as its last
            // argument.
            SDKTraceEventUtil.traceEvent(eventName, null, null, message);
        }

        // 1. 初始化SDK
        SdkInitializer.initSdks(context);

        // 2. 以错误信息初始化模块
        moduleManager.initModule(message);

        // 3. 通知宿主错误
        host.onError(message);
    }

}
