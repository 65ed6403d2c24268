/*
 * Finds the current process name by trying three sources in turn and caches the first non-empty
 * result in a static field. The sources are Application.getProcessName on API 28 and above, a
 * reflective call to ActivityThread.currentProcessName, and a pid match in ActivityManager's
 * running processes. isMainProcess compares that name with the package name, which Android uses as
 * the name of an app's default process.
 */
package com.weldeza.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * Shared across calls and not synchronized; a null or empty value makes the next call run the
     * lookup again.
     */
    public static String cachedProcessName;

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        String procName = null;

        // Application.getProcessName exists only from API 28, so older devices go straight to the
        // reflection path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                procName = Application.getProcessName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Assigned even when null, because the empty check below decides whether to fall through.
        cachedProcessName = procName;
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        procName = null;
        try {
            ClassLoader classLoader = Application.class.getClassLoader();
            // Loads ActivityThread without initializing it and invokes its static
            // currentProcessName. Any failure, including a missing method, is caught as Throwable
            // and leaves procName null.
            Class<?> cls = Class.forName("android.app.ActivityThread", false, classLoader);
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                procName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        cachedProcessName = procName;
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        procName = null;
        // As the last resort, this matches the pid of this process against the running app
        // processes, stopping at the first match.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        procName = process.processName;
                        break;
                    }
                }
            }
        }
        // A null result is cached too; the empty check at the top treats it as uncached, so later
        // calls retry all three sources.
        cachedProcessName = procName;
        return procName;
    }

    public static boolean isMainProcess(Context context) {
        // A null context returns false before any lookup.
        if (context == null) {
            return false;
        }
        final String packageName = context.getApplicationContext().getPackageName();
        final String curProcessName = getProcessName(context);
        // Calling equals on the package name makes a null process name give false instead of
        // throwing.
        return packageName.equals(curProcessName);
    }
}
