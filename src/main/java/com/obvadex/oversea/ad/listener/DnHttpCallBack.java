/*
 * Callback for an HTTP request: success delivers a result of type T, and failure delivers a
 * DnErrorInfo.
 */
package com.obvadex.oversea.ad.listener;

import com.obvadex.oversea.ad.bean.DnErrorInfo;

/**
 * Description: http回调统一接口
 * PackageName：com.obvadex.oversea.ad.listener
 */
public interface DnHttpCallBack<T> {
    /**
     * 请求成功
     *
     * @param result
     */
    void onSuccess(T result);

    void onError(DnErrorInfo errorInfo);
}
