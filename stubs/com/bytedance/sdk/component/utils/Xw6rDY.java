// Stand-in for a class of the Pangle SDK (file helpers, obfuscated name utils.Xw6rDY), which can't be had here.
package com.bytedance.sdk.component.utils;

import android.app.Application;
import android.content.Context;

import java.io.File;

public class Xw6rDY {
    /** Deletes a file, or a folder with everything in it; a null or missing file is left alone. */
    public static void SHV6Fs4o(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                SHV6Fs4o(child);
            }
        }
        file.delete();
    }

    /** The name of the process the app runs in (RewardFactory.getCacheFile names a process's own cache folder by it). */
    public static String MoCLuCHt(Context context) {
        return Application.getProcessName();
    }
}
