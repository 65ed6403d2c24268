/*
 * A parser plus two outlets; results and errors both carry the request's code, so the receiver can
 * tell requests apart.
 */
package com.weldeza.ads;

/**
 * Where a config answer goes (ConfigResponseHandler): the answer's json is read into the wanted class, and a result or
 * an error is handed on under the request's code.
 */
public interface ResponseDispatcher {

    <T> T parse(String json, Class<T> type);

    void sendResult(int code, Object result);

    void sendError(int code, String message);
}
