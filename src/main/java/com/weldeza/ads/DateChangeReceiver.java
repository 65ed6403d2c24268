/*
 * Forwards every broadcast it receives to StepCounter.checkDateChange. The intent's action is
 * never read, so each action it is registered for leads to the same check.
 */
package com.weldeza.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by StepCounter for TIME_TICK and DATE_CHANGED: each tick lets the counter check
 * whether the day changed, so today's count starts again from zero after midnight even while
 * no step comes in.
 */
public class DateChangeReceiver extends BroadcastReceiver {
    public final StepCounter stepCounter;

    public DateChangeReceiver(StepCounter stepCounter) {
        this.stepCounter = stepCounter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        stepCounter.checkDateChange();
    }
}
