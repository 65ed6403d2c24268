package com.weldeza.ads;

/**
 * Takes the AdColony SDK's messages (FontSizeListener sets a text view's size from one).
 */
public interface MessageHandler {
    void onMessage(Message message);
}
