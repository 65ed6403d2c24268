/*
 * Turns an OkHttp response body into a Gson JsonObject, using one shared Gson instance built with
 * default settings.
 */
package com.weldeza.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

public class JsonResponseParser implements ResponseConverter {

   public static final Gson gson = new GsonBuilder().create();

   public JsonResponseParser() {
   }

   // 将响应体解析为 JsonObject，结束后关闭响应体
   @Override
   public Object parse(Object value) throws IOException {
      ResponseBody body = (ResponseBody) value;
      String jsonString;
      try {
         jsonString = body.string();
         // Gson returns null for an empty body and throws its own unchecked exception, not
         // IOException, for malformed JSON.
         return gson.fromJson(jsonString, JsonObject.class);
      } finally {
         body.close();
      }
   }
}
