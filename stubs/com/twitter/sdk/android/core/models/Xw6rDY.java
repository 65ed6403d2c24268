// Stand-in for the Twitter Kit's models (obfuscated name), a library that can't be had here. The Gson reader of a
// card's binding values: each member's value by its name.
package com.twitter.sdk.android.core.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldeza.ads.BindingValueMap;

import java.lang.reflect.Type;
import java.util.Map;

public class Xw6rDY implements JsonDeserializer<BindingValueMap> {
    @Override
    public BindingValueMap deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        BindingValueMap values = new BindingValueMap();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                values.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return values;
    }
}
