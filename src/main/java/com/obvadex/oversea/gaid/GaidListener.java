/*
 * Callbacks for the result of an advertising ID lookup.
 */
package com.obvadex.oversea.gaid;

/**
 * gaid获取监听器
 **/
public interface GaidListener {
    void obtainSuccess(String gaid);

    void obtainFail(String message);
}
