/*
 * Holds one identifier per process, obtained from TaskUtils and cached in a static field, with a
 * reset that blanks the stored "MyUUID" preference and obtains a new value.
 */
package com.obvadex.oversea.suuid.api;

import android.content.Context;
import android.text.TextUtils;

import com.yowin.walk.sdk.ads.SpUtils;
import com.weldeza.ads.TaskUtils;

/**
 * 随机生成的UUID
 **/
public class DnSuuid {

    /**
     * Static, so it is shared across the process and read before any call to TaskUtils.
     */
    private static String mSuuid = "";

    public static class SingletonHolder {
        private static final DnSuuid sInstance = new DnSuuid();

        private SingletonHolder() {
        }
    }

    private DnSuuid() {
    }

    public static DnSuuid getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * 生成一个统一的uuid机制
     *
     * @param context 上下文
     * @return 生成的uuid
     */
    public String getSuuid(Context context) {
        // The first call, or any call while the value is empty, asks TaskUtils; later calls reuse
        // the cached string.
        if (TextUtils.isEmpty(mSuuid)) {
            mSuuid = TaskUtils.getOrCreateUuid(context);
        }
        return mSuuid;
    }

    /**
     * 重置uuid
     *
     * @param context 上下文
     * @return 新生成的uuid
     */
    public String resetSuuid(Context context) {
        // The stored entry is blanked before TaskUtils is asked again, and the cache is
        // overwritten directly rather than going through the empty check in getSuuid.
        SpUtils.putString(context, "MyUUID", "");
        mSuuid = TaskUtils.getOrCreateUuid(context);
        return mSuuid;
    }
}
