// Stand-in for the Pangle SDK's theme-status receiver (told when the app switches between light and dark themes),
// which can't be had here: called members only (none; a dynamic renderer is handed one).
package com.bytedance.sdk.component.adexpress.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ThemeStatusBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
