/*
 * Handles a message by wrapping it in a DeviceInfoTask and passing that to RY3DpS.qFOv7pZ6. The
 * task later replies to the same message with the merged device info.
 */
package com.weldeza.ads;

/**
 * 收到消息后在后台收集设备信息；任务未能提交时记录错误并停用 AdColony。
 */
public class AdColonyInitializer implements MessageHandler {

    public AdColonyInitializer() {
    }

    @Override
    public void onMessage(Message e) {
        DeviceInfoTask deviceInfoTask =
                new DeviceInfoTask(e);
        // 提交失败（返回 false）时报告错误并停用 AdColony
        if (!com.adcolony.sdk.RY3DpS.qFOv7pZ6(deviceInfoTask)) {
            String errorMessage = Strings2.resolve(
                    "Error retrieving device info, disabling AdColony.");
            AdFeatureFlags.getInstance().getReporter()
                    .send(0, 0, errorMessage, true);
            com.adcolony.sdk.Xw6rDY.QmHjeejl();
        }
    }
}
