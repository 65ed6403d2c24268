// Stand-in for the Vungle SDK's network call (obfuscated name network.Xw6rDY), which can't be had here: hEIhrqqe is
// the converter its answers are read with, MoCLuCHt(response, converter) reads one answer (NetworkCallbackAdapter hands
// on what it gives), SzWa2aSt a count the SDK keeps. Only the members the app calls; the stand-in converts nothing:
// the answer it gives is the response as it came.
package com.vungle.warren.network;

import com.weldeza.ads.ParsedResponse;

import okhttp3.Response;

public class Xw6rDY {

    public static int SzWa2aSt;

    public Object hEIhrqqe;

    public ParsedResponse MoCLuCHt(Response response, Object converter) {
        return new ParsedResponse(response);
    }
}
