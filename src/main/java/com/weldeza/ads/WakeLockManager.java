/*
 * Keeps one shared partial wake lock, which lets the CPU keep running while the screen is off.
 * Each acquireWakeLock call releases and discards any previous lock, then creates a fresh one
 * tagged with the step service's class name and acquires it. The method is synchronized, so
 * concurrent calls cannot interleave the release and the create.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.PowerManager;

import com.elrivel.walk.lib.step.TodayStepService;

import java.util.Calendar;

public class WakeLockManager {

    public static PowerManager.WakeLock wakeLock;

    synchronized public static PowerManager.WakeLock acquireWakeLock(Context appContext){
        if(wakeLock != null) {
            if(wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }

        if(wakeLock == null) {
            PowerManager pm = (PowerManager) appContext
                    .getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    TodayStepService.class.getName());
            wakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            wakeLock.acquire();
        }
        return (wakeLock);
    }
}
