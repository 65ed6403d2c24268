// Stand-in for Firebase core (FirebaseCommonRegistrar), which can't be had here. MoCLuCHt and hEIhrqqe read two of the
// platform facts Firebase reports about the app from its Context: the target SDK version and the minimum SDK version
// ("" when the application info can't be read).
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String MoCLuCHt(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.targetSdkVersion);
    }

    public static String hEIhrqqe(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.minSdkVersion);
    }
}
