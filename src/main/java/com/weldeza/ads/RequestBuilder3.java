/*
 * Base for fluent request builders: the constructor wires a callback into a TypedAdRequester and
 * presets the placement type and type ids, and setCustomParam adds string pairs to the request
 * params and returns the builder for chaining.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestBuilder3<T> {
    public AdRequester request;
    public RequestParams params;

    public RequestBuilder3(@NonNull AdLoaderCallback callback) {
        // @NonNull is not checked at runtime, so this explicit check is what rejects a null
        // callback.
        if(callback == null){
            throw new IllegalArgumentException("callback cannot be null");
        }
        AdRequester jsonHandler = new TypedAdRequester(ShareResultListener.class);
        jsonHandler.callback = callback;
        request = jsonHandler;
        params = new RequestParams();
        // The cast requires the concrete object to be a FluentConfig; any other subclass throws
        // ClassCastException here.
        RequestParams config = ((FluentConfig)this).params;
        config.placementType = "ofw";
        config.typeIds = new int[]{6, 5, 1, 0};
    }

    public T setCustomParam(String key, String value){
        RequestParams requestParams = params;
        Map<String, String> stringMapLoadData = requestParams.getCustomParams();
        // The custom-parameter map is created on first use and stored under CUSTOM_PARAMS_KEY; a
        // later put with the same key replaces the earlier value.
        if (stringMapLoadData == null) {
            stringMapLoadData = new HashMap<>();
            requestParams.getValues().put("CUSTOM_PARAMS_KEY", stringMapLoadData);
        }
        stringMapLoadData.put(key, value);
        // Unchecked cast; T should be the subclass type so that chained calls keep their concrete
        // type.
        return (T) this;
    }
}
