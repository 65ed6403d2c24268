package com.weldeza.ads;

/**
 * One listener type under two method sets: the task SDK's request states (AdEventBridge, NewsReportBuilder) and the ad
 * SDK's log-status steps (EventUploader: ready, an event loaded, shown, finished). Each implementer overrides its own
 * set; the other set does nothing.
 */
public interface AdStateListener {
    default void onRequested(Requestable requestable) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onStateChanged(Requestable requestable, boolean z) {
    }

    default void onReady() {
    }

    default void onLoaded(Source source) {
    }

    default void onShow() {
    }

    default void onFinished(Source source, boolean finished) {
    }
}
