package com.weldeza.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether all of the given permissions are granted.
 */
public final class PermissionUtils {

    /**
     * @param context A valid Context.
     * @param permissions A array of permissions to check from the user.
     *
     * @return boolean true if every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // With no permissions passed, the loop never runs and the method returns true. Otherwise
        // it stops at the first one not granted.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
