// Stand-in for the Fyber SDK's request error, a library that can't be had here: the reasons a request fails, each
// with the text the SDK gives for it.
package com.fyber.requesters;

public enum RequestError {
    DEVICE_NOT_SUPPORTED("The device is not supported"),
    SDK_NOT_STARTED("The SDK has not been started"),
    MISMATCH_CALLBACK_TYPE("The callback does not match the request");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
