/*
 * Holds one shared JSONObject in a static field, null until assigned.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 *JSON数据缓存类
 **/
public class JsonConfig {
    public static JSONObject config;

}
