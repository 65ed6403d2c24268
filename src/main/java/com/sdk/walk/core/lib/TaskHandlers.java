/*
 * Method references typed as CallbackRegistry.ActionHandler, so the two ActionHandlerMap methods
 * can be stored and passed wherever a handler is expected.
 */
package com.sdk.walk.core.lib;

import app.bridge.ActionHandlerMap;
import app.bridge.CallbackRegistry;

/**
 * The action handlers ActionHandlerMap registers by name: the sign-in task and, by default, the open-page state
 * list (its other two handlers are its own methods).
 */
public class TaskHandlers {
    public static final CallbackRegistry.ActionHandler signInHandler = ActionHandlerMap::signInTask;
    public static final CallbackRegistry.ActionHandler defaultHandler = ActionHandlerMap::openPageStateList;
}
