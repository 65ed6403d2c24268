package com.weldeza.ads;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Observes content changes and, when a context is present, hands a low power mode task with the
 * application context to EventLogger.
 */
public final class PowerSaveModeObserver extends ContentObserver {

  public final Context context;

  public PowerSaveModeObserver(final Handler handler, Context context) {
    super((Handler) null);
    this.context = context;
  }

  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    // With a null context, changes are observed but nothing is logged.
    if (this.context != null) {
      // The task gets the application context, not the stored context. The 5 is passed to
      // EventLogger.log as is.
      EventLogger.log(
          new ContextTask(
              "DeviceUtils_get_low_power_mode", this.context.getApplicationContext()),
          5);
    }
  }

}
