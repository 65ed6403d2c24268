/*
 * Immutable name and value pair with null-safe equality: two Headers are equal when their names
 * match and their values match, with null matching null, and hashCode agrees by counting a null
 * part as 0. InfinitiesHttp creates one per header value, so a repeated header name yields several
 * instances.
 */
package com.obvadex.ads.mediation.v2.network;

import android.text.TextUtils;

/** Http header made of a name and a value, kept in the order the server sent it. */
public final class Header {
    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }

    public final String getName() {
        return mName;
    }

    public final String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Header that = (Header) obj;
        return TextUtils.equals(mName, that.mName) && TextUtils.equals(mValue, that.mValue);
    }

    @Override
    public int hashCode() {
        int result = mName == null ? 0 : mName.hashCode();
        return 31 * result + (mValue == null ? 0 : mValue.hashCode());
    }

    @Override
    public String toString() {
        return "Header[name=" + mName + ",value=" + mValue + "]";
    }
}
