/*
 * Each option is a JsonValue placed in JsonModel's values map under its json name, and parse and
 * toJson work only through that map. A field therefore takes part in them only once init has put
 * it there. layout is a nested model, and items is a list whose elements createElement makes as
 * AdEntry. getFirst and getSecond hand the key and url to the popup's reports.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The options a page sends to open a popup layer (DispatchRunnable, opcode 8): the popup's key and page url, whether
 * Back may close it, whether it is full screen, whether its ads load as soon as it shows, its background colour, the
 * layout of its items and the ads it may load. Read from and written to json.
 */
public class DialogOptions extends JsonModel {

    public JsonValue<String> key;
    public JsonValue<String> url;
    public JsonValue<Boolean> cancelable;
    public JsonValue<Boolean> fullscreen;
    public JsonValue<Boolean> autoShow;
    /** ARGB; only the low 32 bits are used. */
    public JsonValue<Long> backgroundColor;
    public AnimationSettings layout;
    public List<AdEntry> items;

    @Override
    public void init() {
        // Fields are set here, not where they are declared: JsonModel calls init() from its constructor.
        key = new JsonValue<>("");
        // Each field is registered under the name the json uses, so changing a name here changes
        // what is read and written.
        values.put("key", key);
        url = new JsonValue<>("");
        values.put("url", url);
        // These are the values kept when the json lacks a field: Back may close the popup, it is
        // not full screen, its ads do not load on show, and the colour is 0.
        cancelable = new JsonValue<>(true);
        values.put("cancelable", cancelable);
        fullscreen = new JsonValue<>(false);
        values.put("fullscreen", fullscreen);
        autoShow = new JsonValue<>(false);
        values.put("autoShow", autoShow);
        backgroundColor = new JsonValue<>(0L);
        values.put("backgroundColor", backgroundColor);
        layout = new AnimationSettings();
        values.put("layout", layout);
        items = new ArrayList<>();
        values.put("items", items);
    }

    @Override
    public JsonValue createElement(Object value) {
        // Compared by identity: only the items list gets new AdEntry elements, and any other value
        // gets null.
        if (value == items) {
            return new AdEntry();
        }
        return null;
    }

    /** Fills the options from json text; text that is empty or not json leaves them as they are. */
    public void parse(String json) {
        populateFromString(json);
    }

    public String toJson() {
        return toJsonString();
    }

    /** The popup's key (the first value of the show/dismiss/cancel reports). */
    public String getFirst() {
        return key.getValue();
    }

    /** The popup's page url (the second value of the show/dismiss/cancel reports). */
    public String getSecond() {
        return url.getValue();
    }
}
