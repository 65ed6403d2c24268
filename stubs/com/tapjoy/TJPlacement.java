// Stand-in for the Tapjoy SDK's placement, which can't be had here. requestContent loads the placement's content at
// once when the SDK is connected and reports onRequestSuccess and onContentReady (onRequestFailure otherwise);
// showContent shows ready content (onContentShow) and, the stand-in's content having nothing to interact with,
// dismisses it at once (onContentDismiss); the content is used up and has to be requested again.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentAvailable;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            contentAvailable = false;
            contentReady = false;
            if (listener != null) {
                listener.onRequestFailure(this, new TJError(-1, "SDK not connected"));
            }
            return;
        }
        // Both callbacks come before requestContent returns, with nothing fetched; the Tapjoy SDK
        // fetches content over the network and calls back later.
        contentAvailable = true;
        if (listener != null) {
            listener.onRequestSuccess(this);
        }
        contentReady = true;
        if (listener != null) {
            listener.onContentReady(this);
        }
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentAvailable = false;
        contentReady = false;
        if (listener != null) {
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        }
    }
}
