/*
 * Plain holder for a named response made of indexed items, each carrying a JSON payload.
 */
package com.weldeza.ads;

import java.util.List;

import org.json.JSONObject;

public class ResponseData3 {
    public String name;
    public List<ResponseItem> items;
    public static class ResponseItem {
        public int index;
        public JSONObject payload;
    }
}
