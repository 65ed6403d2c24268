package com.obvadex.oversea.ad.listener;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;

/**
 * Description:广告相关加载器工厂类
 * PackageName：com.obvadex.oversea.ad.listener
 */
public interface ObvaDexAdManager {
    /**
     * Factory method that returns a ObvaDexAdNative ad loader.
     */
    ObvaDexAdNative createObvaDexAdNative();
}
