// Stand-in for the Facebook SDK (core), which can't be had here. The app events logger; Companion.MoCLuCHt is the
// deferred step that logs the SDK's start with a logger. Nothing is sent here, so the step has nothing to do.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLoggerImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void MoCLuCHt(Context context, AppEventsLoggerImpl logger) {
        }

        /** The start-up step of the logger: nothing is sent here, so it has nothing to set up. */
        public void hEIhrqqe() {
        }
    }
}
