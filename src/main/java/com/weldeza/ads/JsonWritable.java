/*
 * Implementers add their own fields into a caller-supplied JSON object.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Something that writes its values into a JSON object.
 */
public interface JsonWritable {

    void writeTo(JSONObject jsonObject);
}
