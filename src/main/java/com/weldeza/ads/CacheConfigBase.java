/*
 * Sets up a command backed by JSON. JsonModel's construction calls init, which points entries at
 * the model's value map and then lets the subclass register its values. The three JsonValue fields
 * must be assigned in registerDefaults, or getKey and getPageKey throw NullPointerException.
 */
package com.weldeza.ads;

import java.util.Map;

/**
 * A command read from json (CacheRegistry): the command key (primaryValue), the key of the page it is for
 * (secondaryValue) and a third text value (extraValue), plus what the subclass registers in registerDefaults.
 * entries is the model's value map (JsonModel.values) under the name the subclasses use.
 */
public abstract class CacheConfigBase extends JsonModel {

    // Set in init(), not where declared: JsonModel calls init() from its constructor.
    public Map<String, Object> entries;
    public JsonValue<String> primaryValue;
    public JsonValue<String> secondaryValue;
    public JsonValue<String> extraValue;

    @Override
    public void init() {
        // This is an alias, not a copy, so writes through entries change the model's values.
        entries = values;
        registerDefaults();
    }

    /**
     * Puts the command's values, with their defaults, into entries.
     */
    public abstract void registerDefaults();

    /**
     * A new element for the collection held in entries; null when the collection takes none.
     */
    public JsonValue createItemFor(Object key) {
        return null;
    }

    @Override
    public JsonValue createElement(Object value) {
        // JsonModel's element creation goes to createItemFor, which subclasses override; the
        // default null means no element is created.
        return createItemFor(value);
    }

    public String getKey() {
        return primaryValue.getValue();
    }

    public String getPageKey() {
        return secondaryValue.getValue();
    }

    /**
     * The command as json text, for the popup options read from it and for reports.
     */
    public String getPayload() {
        return toJsonString();
    }
}
