// Stand-in for the Facebook SDK (codeless events), which can't be had here. hEIhrqqe is the deferred step that logs a
// codeless event by name with its parameters; nothing is logged here.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public final class CodelessLoggingEventListener {

    public static void hEIhrqqe(String eventName, Bundle parameters) {
    }
}
