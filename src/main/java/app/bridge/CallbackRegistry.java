/*
 * Holds the table from action type to handler, which ActionHandlerMap fills when an instance is
 * created, and declares the handler shape.
 */
package app.bridge;

import com.weldeza.ads.StringCallback;

import java.util.Map;

public class CallbackRegistry {
    public static CallbackRegistry instance;
    public Map<Integer, ActionHandler> handlers = new ActionHandlerMap(this);

    public interface ActionHandler {
        void handle(int actionType, StringCallback callback);
    }

}
