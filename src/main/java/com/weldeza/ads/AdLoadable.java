/*
 * Contract for an ad unit that is given options, config and status, loaded, checked with isReady,
 * and then bound to a presenter view of type T. It also receives action callbacks through the
 * ActionCallback interface it extends.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 处理广告事件：加载 / 绑定
 */
public interface AdLoadable<T extends AdPresenterView> extends ActionJsInterface.ActionCallback {

    /**
     * 广告事件状态监听器
     */

    interface Observer2 {

    }

    void setOptions(@Nullable KeyValueStore options);

    void setStatus(int id);

    void setConfig(@Nullable KeyValueStore info);

    /**
     * 设置监听器
     */
    void setListener(@Nullable Observer2 listener);

    /**
     * 加载广告
     */
    void load();

    /**
     * 绑定 view 显示广告
     */
    void bind(@NonNull T adView, @Nullable KeyValueStore callback);

    /**
     * 判断广告是否可以显示
     */
    boolean isReady();

    void start();


    void setLevel(int ecpm);
}
