/*
 * Checked exception that carries an integer code beside its message, set once by either
 * constructor.
 */
package com.obvadex.network.error;

/**
 * A request that got no usable answer: a transport failure (code -1) or an HTTP status other
 * than 2xx (code = the status).
 */
public class InfinitiesError extends Exception {
  public final int code;

  public InfinitiesError(String message, int code) {
    super(message);
    this.code = code;
  }

  public InfinitiesError(Throwable cause, int code) {
    // A null cause leaves the error with neither message nor cause; otherwise the cause's message
    // is copied and the cause is kept for the stack trace.
    super(cause == null ? null : cause.getMessage(), cause);
    this.code = code;
  }
}
