package com.weldeza.ads;

import app.bridge.js.Dispatcher;
import app.bridge.JsBridgeRegistry;

public final class DispatchCallback implements JsBridgeRegistry.BridgeHandler {
	public final int type;
    public final Dispatcher target;

    public DispatchCallback(Dispatcher target, int id) {
    	this.type = id;
    	this.target = target;
    }

	@Override
    public final void handle(JsBridgeRegistry.Request2 request, String str) {
        // 0 grants and 1 rejects. Any other value, including negatives, renders.
        switch (type) {
			case 0:
				Dispatcher.invokeGrant(this.target, request, str);
				break;
			case 1:
				Dispatcher.invokeReject(this.target, request, str);
				break;
			default:
				Dispatcher.invokeRender(this.target, request, str);
				break;
		}
    }

}
