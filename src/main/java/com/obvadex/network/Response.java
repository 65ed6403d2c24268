/*
 * Holds the callback type for a request's outcome: onSuccess receives the value typed T, and
 * onError an InfinitiesError whose code tells a transport failure from an HTTP status.
 */
package com.obvadex.network;

import com.obvadex.network.error.InfinitiesError;

/** Delivery side of a request: the raw body on success, an InfinitiesError otherwise. */
public class Response {

  /** Receives the outcome of one request; exactly one of the two methods is called. */
  public interface Listener<T> {
    void onSuccess(T response);

    void onError(InfinitiesError error);
  }
}
