// Stand-in for the Facebook SDK (on-device event processing), which can't be had here. MoCLuCHt is the deferred step
// that hands an app's event to the Facebook app on the device; there is none here.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

public final class OnDeviceProcessingManager {

    public static void MoCLuCHt(String applicationId, AppEvent event) {
    }
}
