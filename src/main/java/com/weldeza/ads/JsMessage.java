/*
 * Carries one message between modules as public fields. Two builders fill it, each mapping
 * differently named settings onto the same message.
 */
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

    // The module the message is for, and its arguments, as a Builder gave them.
    public String target;

    public String[] args;

    /**
     * Builds a message: its name becomes the event.
     */
    public static class Builder {

        public String name;

        public String[] args;

        public String target;

        public Map<String, Object> params;

        /**
         * Fills event, args, target and params; data stays null, since this builder has no text
         * payload.
         */
        public JsMessage build() {
            JsMessage message = new JsMessage();
            message.event = name;
            // The array and the map are shared, not copied, so later changes to them show in the
            // built message.
            message.args = args;
            message.target = target;
            message.params = params;
            return message;
        }
    }

    /**
     * The builder as the push module writes it: the channel is the module the message is for, the tags its
     * arguments, the action its event and the json its text payload.
     */
    public static class JsMessageBuilder {

        public String channel;

        public String[] tags;

        public String action;

        public String json;

        // The same settings as the web view's ads bridge writes them: the method names the module, the params are its
        // arguments, and the data object goes as the message's text.
        public JsMessageBuilder method(String method) {
            // Each setter returns this, so calls can be chained; the public fields can also be set
            // directly.
            this.channel = method;
            return this;
        }

        public JsMessageBuilder params(String[] params) {
            this.tags = params;
            return this;
        }

        public JsMessageBuilder action(String action) {
            this.action = action;
            return this;
        }

        public JsMessageBuilder data(org.json.JSONObject data) {
            // A null object stays null; otherwise the text is the compact form JSONObject.toString
            // writes.
            this.json = data == null ? null : data.toString();
            return this;
        }

        /**
         * Unlike Builder, this leaves params null and sets data from json. Building twice gives
         * two messages that share the same tags array.
         */
        public JsMessage build() {
            JsMessage message = new JsMessage();
            message.target = channel;
            message.args = tags;
            message.event = action;
            message.data = json;
            return message;
        }
    }
}
