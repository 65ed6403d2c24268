package com.obvadex.network;

/**
 * A request waiting in a request queue (aLvQGE) of this HTTP client.
 */
public abstract class BaseRequest<T> {
}
