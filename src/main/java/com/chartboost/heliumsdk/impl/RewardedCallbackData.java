/*
 * Immutable value holding a callback url, a method string, a retry count and a body, with
 * equality, hashing and text form built from all four fields. The constructor checks the three
 * strings with ArgChecks.checkNotNull before storing them.
 */
package com.chartboost.heliumsdk.impl;

import com.app.walk.base.util.ArgChecks;
import com.weldeza.ads.HashUtil;
import com.weldeza.ads.StringBuilderUtil;
import com.app.walk.ads.util.StringTail;

public final class RewardedCallbackData {
  public final String url;
  public final String method;
  /**
   * Not range-checked, so zero or negative counts are stored unchanged.
   */
  public final int maxRetries;
  public final String body;

  public RewardedCallbackData(String url, String method, int maxRetries,
      String body) {
    ArgChecks.checkNotNull(url, "url");
    ArgChecks.checkNotNull(method, "method");
    ArgChecks.checkNotNull(body, "body");
    this.url = url;
    this.method = method;
    this.maxRetries = maxRetries;
    this.body = body;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof RewardedCallbackData)) {
      return false;
    } else {
      RewardedCallbackData that = (RewardedCallbackData)obj;
      // Fields are compared in declaration order, and the first mismatch returns false; maxRetries
      // uses plain int equality.
      if (!ArgChecks.areEqual(this.url, that.url)) {
        return false;
      } else if (!ArgChecks.areEqual(this.method, that.method)) {
        return false;
      } else if (this.maxRetries != that.maxRetries) {
        return false;
      } else if (!ArgChecks.areEqual(this.body, that.body)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Calls hashCode on url and body directly, relying on the constructor's checks to keep them
    // non-null; each step folds in the next field with multiplier 31.
    int hash = this.url.hashCode() * 31;
    hash = HashUtil.hash(this.method, hash, 31);
    hash = (Integer.hashCode(this.maxRetries) + hash) * 31;
    return this.body.hashCode() + hash;
  }

  @Override
  public String toString() {
    return StringTail.appendLast(
        StringBuilderUtil.newBuilder("RewardedCallbackData(url=").append(this.url).append(", method=")
                .append(this.method).append(", maxRetries=").append(this.maxRetries).append(", body=")
            , this.body, ')');
  }
}
