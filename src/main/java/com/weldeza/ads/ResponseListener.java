/*
 * Receives a Vungle network call's outcome: onResponse with the parsed answer, or onFailure with
 * the error.
 */
package com.weldeza.ads;

import com.vungle.warren.network.Xw6rDY;

/**
 * Told how a Vungle SDK network call ended (NetworkCallbackAdapter): its read answer, or what failed.
 */
public interface ResponseListener {

    void onResponse(Xw6rDY call, ParsedResponse response);

    void onFailure(Xw6rDY call, Throwable error);
}
