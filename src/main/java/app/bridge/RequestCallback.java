/*
 * Relays the result of a load back to the web page. Success goes through
 * BridgeMessages.buildResponse and failure through formatResponse, both keyed by the request's url
 * and requestId.
 */
package app.bridge;

import com.weldeza.ads.LoadCallback2;
import com.weldeza.ads.PostResponse;

public class RequestCallback implements LoadCallback2 {
    public final BridgeMessages entry;
    public final BridgeMessages.Request2 request;
    public final BridgeMessages.Responder sink;

    public RequestCallback(BridgeMessages entry, BridgeMessages.Request2 request, BridgeMessages.Responder sink) {
        this.entry = entry;
        this.request = request;
        this.sink = sink;
    }

    @Override
    public void onLoaded(PostResponse response) {
        // The sink must be a WebViewBridge, or this cast throws ClassCastException.
        String json = BridgeMessages.buildResponse(entry, request.url, request.requestId, response);
        ((WebViewBridge) sink).pushEvent(json);
    }

    @Override
    public void onError(String error) {
        // An error reply carries the fixed code 1, the error text and a null body.
        String json = entry.formatResponse(request.url, request.requestId, 1, error, null);
        ((WebViewBridge) sink).pushEvent(json);
    }
}
