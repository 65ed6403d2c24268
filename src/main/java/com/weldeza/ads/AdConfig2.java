/*
 * Declares Boolean, Integer and String lookups; only the boolean one takes a default.
 */
package com.weldeza.ads;

public interface AdConfig2
{
    boolean getBoolean(final String key, final boolean defaultValue);

    Integer getInt(String loggingId, int secondsUntilTimeout);

    public String getString(String POLICY_BODY);
}
