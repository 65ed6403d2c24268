// Stand-in for Firebase core (FirebaseCommonRegistrar), which can't be had here. MoCLuCHt, hEIhrqqe and SHV6Fs4o read three
// of the platform facts Firebase reports about the app from its Context: the target SDK version and the minimum SDK
// version ("" when the application info can't be read), and the package that installed the app ("" when not known).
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

    public static String SHV6Fs4o(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
