/*
 * Only stores the Gson it is given; the conversion itself is done by code that reads this field.
 */
package com.weldeza.ads;

import com.google.gson.Gson;

/**
 * Converts an API client's bodies with the given Gson.
 */
public class JsonConverterFactory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
