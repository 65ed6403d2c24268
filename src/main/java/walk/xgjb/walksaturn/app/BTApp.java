/*
 * Routes messages that arrive through the bridge to the registered ResultCallback3 listeners.
 * onMessage looks up the message's event name in handlers, and a matching handler sends the
 * message on as success, error or load calls. An event with no handler goes to each listener as
 * onResult when data is set, and as onEvent when params are set. Every dispatch walks a list
 * obtained from copyList rather than the listener set itself.
 */
package walk.xgjb.walksaturn.app;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.CipherHolder;
import com.weldeza.ads.JsMessage;
import com.shared.walk.sdk.core.ListenerSet;
import com.weldeza.ads.ResultCallback3;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTApp extends BaseBridge {

    /**
     * This is the signature for entries in the handler table: it takes the listener list and the
     * message being dispatched.
     */
    public interface Callback2 {
        void handle(List<ResultCallback3> listeners, JsMessage message);
    }

    /**
     * Keys are event names decoded when the object is built, and each value forwards the message
     * to listeners in one fixed way.
     */
    public Map<String, Callback2> handlers = new HashMap<>() {
        {
            put(CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}), (listeners, message) -> {
                // A null or empty list is skipped, so a handler called with no listeners does
                // nothing.
                if (listeners != null && !listeners.isEmpty()) {
                    for (ResultCallback3 l : listeners) {
                        l.onSuccess();
                    }
                }
            });

            put(CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}), (listeners, message) -> {
                if (listeners != null && !listeners.isEmpty()) {
                    for (ResultCallback3 l : listeners) {
                        // Only the message's data is passed on here, and params are ignored.
                        l.onError(message.data);
                    }
                }
            });

            put(CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}), (listeners, message) -> {
                if (listeners != null && !listeners.isEmpty()) {
                    for (ResultCallback3 l : listeners) {
                        l.onLoad(message.data);
                    }
                }
            });
        }
    };

    /**
     * This holds the listeners that onMessage reads through copyList on every dispatch.
     */
    public ListenerSet listeners = new ListenerSet(8);

    @Override
    public void onMessage(JsMessage msg) {
        var handler = handlers.get(msg.event);
        if (handler != null) {
            handler.handle(listeners.copyList(), msg);
        } else {
            // A message with both data and params makes two calls on each listener, and a message
            // with neither makes none.
            List<ResultCallback3> snapshot = listeners.copyList();
            if (!snapshot.isEmpty()) {
                for (var l : snapshot) {
                    if (msg.data != null)
                        l.onResult(msg.event, msg.data);
                    if (msg.params != null) {
                        l.onEvent(msg.event, msg.params);
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        // XOR-decoded name
        byte[] data = {};
        // The name is decoded again on every call rather than cached, using the same cyclic key
        // loop.
        byte[] key = {35, -55};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
