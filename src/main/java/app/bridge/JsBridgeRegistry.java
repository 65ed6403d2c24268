/*
 * Owns the handler table, built as a BridgeHandlerMap that receives this registry. Also declares
 * the Request and BridgeHandler types that the table uses.
 */
package app.bridge;

import org.json.JSONObject;

import java.util.Map;

public class JsBridgeRegistry {

    public static JsBridgeRegistry instance;

    public Map<String, BridgeHandler> handlers = new BridgeHandlerMap(this);

    public class Request {
        public String callbackId;
        public JSONObject params;
    }

    public interface BridgeHandler {
        void handle(Request request, String dispatch);
    }
}
