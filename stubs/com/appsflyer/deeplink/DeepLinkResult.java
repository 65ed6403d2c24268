/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer.deeplink;

/**
 * The outcome of a deep-link lookup: whether a link was found, and the link.
 */
public class DeepLinkResult {

    public enum Status {
        FOUND,
        NOT_FOUND,
        ERROR
    }

    private final Status status;
    private final DeepLink deepLink;

    public DeepLinkResult(Status status, DeepLink deepLink) {
        this.status = status;
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
