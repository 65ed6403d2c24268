/*
 * Declares one method, toJson, which gives an object's JSON form.
 */
package com.weldeza.ads;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject toJson();
}
