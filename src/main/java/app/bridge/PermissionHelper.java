/*
 * Checks and requests Android runtime permissions for the plugin registry: tryHandle reports
 * whether every key is granted, and execute asks for them.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.PermissionUtils;

import java.util.HashSet;

public class PermissionHelper implements PluginRegistry.Handler2 {
    public PermissionHelper() {
        new HashSet<>();
    }

    @Override
    public boolean tryHandle(Context context, String... keys) {
        // An empty key list or a null context counts as not granted.
        if (CollectionUtil.isEmpty(keys) || context == null)
            return false;
        for (String k : keys) {
            if (!PermissionUtils.hasPermissions(context, k)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void execute(Context context, String... keys) {
        if (context == null)
            return;
        // The context must be an Activity, or the cast throws; the result comes back to that
        // activity with request code 9002.
        ActivityCompat.requestPermissions((Activity) context, keys, 9002);
    }
}
