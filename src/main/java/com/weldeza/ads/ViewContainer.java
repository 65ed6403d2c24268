package com.weldeza.ads;

import android.view.ViewGroup;

/**
 * 承载视图的容器接口，提供视图的获取、显示和隐藏
 */
public interface ViewContainer<T extends ViewGroup> {
    /**
     * 获取承载的视图
     * @return 承载的视图
     */
    T getView();
    /**
     * 展示该视图
     */
    void show();
    /**
     * 隐藏该视图
     */
    void hide();
}
