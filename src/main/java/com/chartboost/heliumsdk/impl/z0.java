/*
 * Subclass of b0 that keeps an extra JSON body in e; a() copies it into the inherited field d only
 * when the inherited field c equals "POST", and otherwise leaves d untouched.
 */
package com.chartboost.heliumsdk.impl;

import com.app.walk.base.util.ArgChecks;

import org.json.JSONObject;

public final class z0 extends b0 {
  public final JSONObject e;

  public z0(b0.a_2 callback, String url, String method,
      JSONObject jsonBody) {
    super(callback, url, method);
    ArgChecks.checkNotNull(callback, "callback");
    ArgChecks.checkNotNull(url, "url");
    ArgChecks.checkNotNull(method, "method");
    this.e = jsonBody;
  }

  @Override
  public void a() {
    // Only POST requests carry the JSON body.
    if (ArgChecks.areEqual("POST", this.c)) {
      this.d = this.e;
    }
  }
}
