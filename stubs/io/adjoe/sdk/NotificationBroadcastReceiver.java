// Stand-in for a receiver of the adjoe SDK, which can't be had here: a tapped notification whose action is
// "open_app" opens the partner app it names (extra app_id), when it is installed. Called members only
// (EngageNotifier's notification intent).
package io.adjoe.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"open_app".equals(intent.getStringExtra("adjoe_action"))) {
            return;
        }
        String appId = intent.getStringExtra("app_id");
        Intent launch = appId == null ? null : context.getPackageManager().getLaunchIntentForPackage(appId);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
