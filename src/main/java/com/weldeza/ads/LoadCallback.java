/*
 * Relays an AdRequestManager result to a ResultSink: success sets loadState to 4 and passes the
 * AdMaterial in an AdEvent2, while failure sets it to 5 and reports error 10003 whatever code and
 * msg arrive.
 */
package com.weldeza.ads;

public class LoadCallback implements AdRequestManager.RequestCallback {
    public final ResultSink mRequest;
    public final AdMaterial adData;


    public LoadCallback(ResultSink request, AdMaterial adData) {
        this.mRequest = request;
        this.adData = adData;
    }

    @Override
    public void onSuccess() {
        this.mRequest.loadState = 4;
        this.mRequest.handleResult(new AdEvent2(1, 100, this.adData));
    }

    @Override
    public void onFailure(int code, String msg) {
        this.mRequest.loadState = 5;
        this.mRequest.handleResult(new AdEvent2(2, 100, 10003, ErrorCodes.getMessage(10003)));
    }
}
