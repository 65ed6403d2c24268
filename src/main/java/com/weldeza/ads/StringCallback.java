/*
 * Callback interface that delivers a single String result to its implementer.
 */
package com.weldeza.ads;

public interface StringCallback {
  void onResult(String value);
}
