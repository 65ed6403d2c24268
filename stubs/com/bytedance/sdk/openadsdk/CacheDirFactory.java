// Stand-in for the Pangle SDK's cache folders (ad SDK, not rebuilt). Only the root folder the app's code measures
// (CacheSizeTask): here the app's own cache folder, as the SDK keeps nothing of its own; and the video cache folder
// of each kind of ad (getICacheDir), a folder under it named by the kind.
package com.bytedance.sdk.openadsdk;

import com.weldeza.ads.AppContextHolder;

public class CacheDirFactory {

    public static String getRootDir() {
        return AppContextHolder.getContext().getCacheDir().getPath();
    }

    public static com.weldeza.ads.VideoCacheDir getICacheDir(int cacheType) {
        return new com.weldeza.ads.VideoCacheDir(new java.io.File(getRootDir(), "video_cache_" + cacheType).getPath());
    }
}
