/*
 * Base for tasks bound to one url and request, both fixed at creation; subclasses implement
 * execute.
 */
package com.weldeza.ads;

/**
 * A task made for one url and its request (LoadCallbackTask); {@link #execute()} does its work.
 */
public abstract class BaseLoadTask {
    public final String url;
    public final RequestInfo request;

    public BaseLoadTask(String url, RequestInfo request) {
        this.url = url;
        this.request = request;
    }

    public abstract void execute();
}
