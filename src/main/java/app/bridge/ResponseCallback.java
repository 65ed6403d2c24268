/*
 * Receives the result of a request issued for a parsed bridge Request2 and pushes an onResponse
 * event to the responder, which must be a WebViewBridge. The event is tagged with that request's
 * url and requestId.
 */
package app.bridge;

import com.weldeza.ads.ErrorCallback;
import com.weldeza.ads.PostResponse;

public class ResponseCallback implements ErrorCallback {
    public final BridgeMessages messages;
    public final BridgeMessages.Request2 request;
    public final BridgeMessages.Responder responder;

    public ResponseCallback(BridgeMessages messages, BridgeMessages.Request2 request, BridgeMessages.Responder responder) {
        this.messages = messages;
        this.request = request;
        this.responder = responder;
    }

    @Override
    public void onLoaded(PostResponse response) {
        BridgeMessages bridgeMessages = this.messages;
        String str = BridgeMessages.buildResponse(bridgeMessages, this.request.url, this.request.requestId, response);
        ((WebViewBridge) this.responder).pushEvent(str);
    }

    @Override
    public void onError(String errorMsg) {
        BridgeMessages bridgeMessages = this.messages;
        // Failures reuse code 1, as an empty response does, with the error text as the message.
        String str = bridgeMessages.formatResponse(this.request.url, this.request.requestId, 1, errorMsg, null);
        ((WebViewBridge) this.responder).pushEvent(str);
    }
}
