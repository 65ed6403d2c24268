package com.weldeza.ads;

import java.util.Map;

/**
 * 事件监听器
 */
public interface EventCallback {
    /**
     * 事件回调
     */
    void onEvent(int code, Map<String, Object> detail);
}
