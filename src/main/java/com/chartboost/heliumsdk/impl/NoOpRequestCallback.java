/*
 * A Callback2 whose success and failure handlers both do nothing, so a request sent with it
 * reports no result or error back to anyone.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class NoOpRequestCallback implements NetworkRequest.Callback2 {
    public final AdController owner;

    public NoOpRequestCallback(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response) {
    }

    @Override
    public void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError exception) {
    }
}
