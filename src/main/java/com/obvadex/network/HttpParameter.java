/*
 * Ordered map of string parameters that renders itself as a key=value&key=value query string.
 * Because it extends LinkedHashMap, entries come out in insertion order. toString() leaves keys
 * and values as they are, while toString(encoding) URL-encodes each one with URLEncoder.
 */
package com.obvadex.network;

import android.text.TextUtils;

import com.weldeza.ads.MessageFormatter3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Http request parameter. */
public class HttpParameter<K, V> extends LinkedHashMap<String, String> {

  private static final long serialVersionUID = 4130205562148721386L;

  private String encodeStr(String param, String encoding) {
    // A null encoding means no encoding at all. An empty or null param is returned unchanged.
    if (null == encoding || TextUtils.isEmpty(param)) {
      return param;
    }
    try {
      return URLEncoder.encode(param, encoding);
    } catch (final UnsupportedEncodingException e) {
      // An unsupported charset name is rethrown as an unchecked RuntimeException.
      throw new RuntimeException(MessageFormatter3.concat("Encoding not supported: ", encoding), e);
    }
  }

  private String linkParameters(String encoding) {
    if (this.isEmpty()) {
      return "";
    }

    final StringBuilder sb = new StringBuilder();

    String key;
    for (final Map.Entry<String, String> item : this.entrySet()) {
      // Entries with a null key or value are skipped and leave no trace in the output.
      if (item.getKey() != null && item.getValue() != null) {
        key = this.encodeStr(item.getKey(), encoding);
        sb.append(key);
        sb.append('=');
        sb.append(this.encodeStr(item.getValue(), encoding));
        sb.append('&');
      }
    }

    // This is reached when every entry was skipped.
    if (sb.length() == 0) {
      return "";
    }
    // This drops the trailing '&'. For example, {a=1, b=2} builds "a=1&b=2&" and returns
    // "a=1&b=2".
    return sb.substring(0, sb.length() - 1);
  }

  /** Put a map into this instance. */
  public void put(Map<String, String> map) {
    // A null or empty map is ignored. Otherwise putAll overwrites values for existing keys, and
    // those keys keep their original position.
    if (map == null || map.isEmpty()) {
      return;
    }
    this.putAll(map);
  }

  /** Return link string without encoding. */
  @Override
  public String toString() {
    return this.linkParameters(null);
  }

  public String toString(String encoding) {
    return this.linkParameters(encoding);
  }
}
