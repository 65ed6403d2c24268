/*
 * Dialog button listener that broadcasts its event name with the value 1 and then finishes the
 * given activity, so a click closes the dialog's owner.
 */
package com.weldeza.ads;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {
    public final TTDelegateActivity activity;
    public final String eventName;

    public CloseDialogListener(TTDelegateActivity pendingClose, String eventName) {
        this.activity = pendingClose;
        this.eventName = eventName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every button wired to this listener closes the
        // activity.
        DialogBroadcaster.notifyDialog(eventName, 1);
        activity.finish();
    }
}
