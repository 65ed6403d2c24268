package com.weldeza.ads;

/**
 * Where a job handler's reply goes (MessageHandler.handle); the callers call nothing on it.
 */
public interface ReplyCallback {
}
