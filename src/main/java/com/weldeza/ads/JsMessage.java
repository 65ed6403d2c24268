package com.weldeza.ads;

import java.util.Map;

/**
 * A message passed between the task SDK's modules (and from the web page to them): the event it names, its text
 * payload and its named parameters.
 */
public class JsMessage {

    // The event name a module's handlers are looked up by.
    public String event;

    // The text payload (an error message, a loaded page's data, ...); may be null.
    public String data;

    // Named parameters; may be null.
    public Map<String, Object> params;
}
