/*
 * Relays ad request outcomes into a ResultSink: each callback first sets the sink's loadState,
 * then passes it an AdEvent2 describing the failure or the timeout.
 */
package com.weldeza.ads;

public class AdCallback implements AdRequestManager.AdListener2 {
    public final ResultSink listener;
    public final AdModel request;

    public AdCallback(ResultSink loader, AdModel adRequest) {
        this.listener = loader;
        this.request = adRequest;
    }
    
    @Override
    public void onAdFailed(AdError2 error) {
      this.listener.loadState = 4;
      this.listener.handleResult(new AdEvent2(1, 100, this.request));
    }
    
    @Override
    public void onAdTimeout() {
      // A timeout sets state 5 and sends an event built from error code 10003 and its message,
      // instead of the original request.
      this.listener.loadState = 5;
      this.listener.handleResult(new AdEvent2(2, 100, 10003, ErrorCodes.getMessage(10003)));
    }
  }
