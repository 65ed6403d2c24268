/*
 * Holds an ad zone's ID and numeric fields. Its guard methods report through ReportHelper and
 * return an empty string or zero whenever the feature flags are off or the config marks the
 * network disabled or blocked.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

/**
 * An AdColony zone; its values are only handed out while AdColony is enabled.
 */
public class AdZone
{
    public int zoneState;
    public int zoneSize;
    public int zoneType;
    public int zoneFlags;
    public String zoneId;
    public String zoneName;
    public boolean active;

    public AdZone(@NonNull String zoneId)
    {
        this.zoneId = zoneId;
    }

    /**
     * @return The zone ID, or an empty string while AdColony is disabled.
     */
    public String getZoneId() {
        return guardString(zoneId);
    }

    /**
     * All three conditions are read from the config on every call, so a config change applies to
     * the next read; the unavailable message is reported before zero is returned.
     */
    public final int guardInt(int v)
    {
        if (!AdFeatureFlags.isEnabled() ||
                AdFeatureFlags.getConfig().colonyDisabled ||
                AdFeatureFlags.getConfig().colonyBlocked)
        {
            logUnavailable();
            return 0;
        }
        return v;
    }
    public final String guardString(String v)
    {
        if (!AdFeatureFlags.isEnabled() ||
                AdFeatureFlags.getConfig().colonyDisabled ||
                AdFeatureFlags.getConfig().colonyBlocked)
        {
            logUnavailable();
            return "";
        }
        return v;
    }
    public final void logUnavailable()
    {
        ReportHelper.report(0, 0, Strings2.resolve("The AdColonyZone API is not available while AdColony is disabled."), false);
    }
}
