/*
 * One call that carries the event name and its JSON data toward the page.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Takes an event meant for a page's JS (PlayableEventBridge hands it to the playable's bridge).
 */
public interface JsEventCallback {
    void dispatchEvent(String eventName, JSONObject eventData);
}
