package com.weldeza.ads;

import java.util.HashMap;

import org.json.JSONObject;

public class ResponseData {
    /**
     * 保存原始的JSON
     */
    public JSONObject json;
    /**
     * 额外数据
     */
    public HashMap<String, Object> extras = new HashMap<>();

    /**
     * The object is kept as passed. Each instance starts with its own empty extras.
     */
    public ResponseData(JSONObject json) {
        this.json = json;
    }

}
