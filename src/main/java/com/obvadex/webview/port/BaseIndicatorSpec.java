/*
 * Declares the calls only, with no state, so each implementation decides how they behave.
 */
package com.obvadex.webview.port;

/**
 * A web page's loading indicator: shown while the page loads, its progress set (0 to 100), hidden when it is done,
 * reset for a new load.
 */
public interface BaseIndicatorSpec {
    void show();

    void hide();

    void reset();

    void setProgress(int progress);
}
