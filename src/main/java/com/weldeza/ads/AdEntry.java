/*
 * Describes one ad slot of a popup layer as a JsonModel with four typed values: kind, unit id,
 * width and height. init creates and registers the values, the getters unwrap them, and value
 * gives the serialized entry to code that takes a ParamSource.
 */
package com.weldeza.ads;

import com.app.walk.sdk.ads.ParamSource;

/**
 * One ad a popup layer may load (DialogOptions.items): its kind (banner or native), the unit id it loads from and
 * the size it is shown at, read from and written to json with the rest of the options.
 */
public class AdEntry extends JsonModel implements ParamSource {

    public JsonValue<String> kind;
    public JsonValue<String> unitId;
    public JsonValue<Integer> width;
    public JsonValue<Integer> height;

    /**
     * Each value starts as an empty string or 0 until json sets it.
     */
    @Override
    public void init() {
        // Fields are set here, not where they are declared: JsonModel calls init() from its constructor.
        kind = new JsonValue<>("");
        values.put("kind", kind);
        unitId = new JsonValue<>("");
        values.put("unitId", unitId);
        width = new JsonValue<>(0);
        values.put("width", width);
        height = new JsonValue<>(0);
        values.put("height", height);
    }

    public String getKind() {
        return kind.getValue();
    }

    /** The unit id, or null when the entry names none. */
    public String getUnitId() {
        String id = unitId.getValue();
        // Both null and an empty id come back as null, so callers only have to test for null.
        return id == null || id.isEmpty() ? null : id;
    }

    /** The entry as json text, as the load reports carry it. */
    @Override
    public String value() {
        // Answers ParamSource.value with the whole entry's json rather than with any single field.
        return toJsonString();
    }
}
