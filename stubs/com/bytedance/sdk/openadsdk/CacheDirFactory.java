// Stand-in for the Pangle SDK's cache folders (ad SDK, not rebuilt). Only the root folder the app's code measures
// (CacheSizeTask): here the app's own cache folder, as the SDK keeps nothing of its own.
package com.bytedance.sdk.openadsdk;

import com.weldeza.ads.AppContextHolder;

public class CacheDirFactory {

    public static String getRootDir() {
        return AppContextHolder.getContext().getCacheDir().getPath();
    }
}
