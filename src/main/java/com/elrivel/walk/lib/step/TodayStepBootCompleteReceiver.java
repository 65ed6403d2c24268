/*
 * Reacts to every broadcast it receives in the same way, by starting TodayStepService; a start
 * that throws is printed and dropped.
 */
package com.elrivel.walk.lib.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by WalkRunServices for boot, screen on/off and unlock: each of them starts the step
 * counter again in case the system stopped it.
 */
public class TodayStepBootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A plain startService, because the service calls startForeground itself on its first
            // start command.
            context.startService(new Intent(context, TodayStepService.class));
        } catch (Exception e) {
            // From API 26 a background start can be refused; the next broadcast tries again.
            e.printStackTrace();
        }
    }
}
