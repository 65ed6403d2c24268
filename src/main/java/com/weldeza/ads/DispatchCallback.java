/*
 * Bridge handler that forwards each request and string argument, along with its target map, to one
 * of three static BridgeHandlerMap routines chosen by the id given at construction.
 */
package com.weldeza.ads;

import app.bridge.BridgeHandlerMap;
import app.bridge.JsBridgeRegistry;

public final class DispatchCallback implements JsBridgeRegistry.BridgeHandler {
	public final int type;
    public final BridgeHandlerMap target;

    public DispatchCallback(BridgeHandlerMap target, int id) {
    	this.type = id;
    	this.target = target;
    }

	@Override
    public final void handle(JsBridgeRegistry.Request request, String str) {
        // Ids 0 and 1 each pick a fixed routine; any other id, such as 2 or -1, goes to
        // callWebViewDispatch.
        switch (type) {
			case 0:
				BridgeHandlerMap.callPermissionResult(this.target, request, str);
				break;
			case 1:
				BridgeHandlerMap.callMessageHandler(this.target, request, str);
				break;
			default:
				BridgeHandlerMap.callWebViewDispatch(this.target, request, str);
				break;
		}
    }

}
