/*
 * Handles usage-access permission for the plugin registry. tryHandle infers access from whether
 * UsageStatsManager returns any records, and execute opens the system usage-access settings
 * screen.
 */
package app.bridge;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public class UsageAccessPermission implements PluginRegistry.Handler2 {

    @Override
    public boolean tryHandle(Context context, String... args) {
        if (context == null)
            return false;
        long now = System.currentTimeMillis();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Queries from time 0 up to now. Android returns an empty list when the app lacks usage
        // access, so a non-empty list counts as granted. A device with no recorded usage also
        // reads as not granted.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, now);
        if (stats != null && !stats.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void execute(Context context, String... args) {
        if (context != null) {
            Intent intent = null;
            // The package-scoped settings screen is tried first. If starting it throws, the
            // unscoped screen is opened instead, and a second failure propagates.
            try {
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                context.startActivity(intent);
            }
        }
    }
}
