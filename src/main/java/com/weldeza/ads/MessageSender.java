package com.weldeza.ads;

/**
 * Where a module sends the messages it raises.
 */
public interface MessageSender {

    void send(JsMessage message);
}
