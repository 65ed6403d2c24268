/*
 * Callback for success, progress, errors, a loaded URL, key/value results and named events
 * carrying a map.
 */
package com.weldeza.ads;

import java.util.Map;

public interface ResultCallback3 {

    void onSuccess();

    void onProgress(int progress);

    void onError(String error);

    void onLoad(String url);

    void onResult(String key, String value);

    void onEvent(String event,Map<String, Object> result);

}
