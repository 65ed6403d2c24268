/*
 * A lazily created singleton that holds bridges by name in a concurrent map. Its sender broadcasts
 * each message to every bridge registered at that moment.
 */
package com.sdk.walk.core.common;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.JsMessage;
import com.weldeza.ads.MessageSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The task SDK's dispatched modules by name, and the sender they are attached to: a message one of them sends is
 * handed to every dispatched module.
 */
public final class ModuleRegistry {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile ModuleRegistry instance;

    public final Map<String, BaseBridge> map = new ConcurrentHashMap<>();

    public final MessageSender loaders = new MessageSender() {
        @Override
        public void send(JsMessage message) {
            // Iterates over a snapshot, so a bridge added or removed during delivery does not
            // change the current broadcast; a bridge that throws stops delivery to the ones after
            // it.
            List<BaseBridge> modules = new ArrayList<>(map.values());
            for (BaseBridge module : modules) {
                module.onMessage(message);
            }
        }
    };

    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }
}
