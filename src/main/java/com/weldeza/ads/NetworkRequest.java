package com.weldeza.ads;

import java.io.File;

import org.json.JSONObject;

/**
 * Base of the ad network's requests (JsonResponseRequest): where the request goes (host and path, by method), its
 * priority, the file its answer is kept in (null for none) and its JSON body. A request says how its answer's bytes
 * are parsed into a Database2 (a value or an error) and what it does once complete.
 */
public abstract class NetworkRequest {
    public final String host;
    public final String method;
    public final String path;
    public final int priority;
    public final File file;
    public JSONObject body;

    public NetworkRequest(String host, String method, String path, int priority, File file) {
        this.host = host;
        this.method = method;
        this.path = path;
        this.priority = priority;
        this.file = file;
    }

    public abstract void onRequestComplete();

    public abstract Database2 parseResponse(LoadRequest response);
}
