/*
 * Immutable pair of an HTTP header name and value, with value equality. equals compares both
 * fields through TextUtils.equals, hashCode combines their hashes, and toString renders
 * Header[name=...,value=...].
 */
package com.obvadex.network;

import android.text.TextUtils;

import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.StringBuilderUtil;

/** Http header made of a name and a value. */
public final class Header {
  private final String mName;
  private final String mValue;

  public Header(String name, String value) {
    this.mName = name;
    this.mValue = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    Header that = (Header) obj;
    return TextUtils.equals(mName, that.mName) && TextUtils.equals(mValue, that.mValue);
  }

  /** Get name of Header. */
  public final String getName() {
    return mName;
  }

  /** Get value of Header. */
  public final String getValue() {
    return mValue;
  }

  @Override
  public int hashCode() {
    int result = mName.hashCode();
    // For example, a name hash of 7 and a value hash of 2 give 31*7+2=219. Headers that are equal
    // always produce the same hash, because equals uses the same two fields.
    return 31 * result + mValue.hashCode();
  }

  @Override
  public String toString() {
    return MessageFormatter.format(
        StringBuilderUtil.newBuilder("Header[name=").append(mName).append(",value="),
        mValue,
        "]");
  }
}
