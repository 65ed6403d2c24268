/*
 * Click handler for the video close dialog that, when a listener is set, runs a step on the
 * listener's activity, may post a delayed message, dismisses the dialog and clears an activity
 * flag.
 */
package com.weldeza.ads;

import android.os.Message;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

import java.util.Objects;

public class VideoCloseClickListener implements View.OnClickListener {

    public final VideoCloseDialog host;

    public VideoCloseClickListener(VideoCloseDialog dialog) {
        this.host = dialog;
    }

    @Override
    public void onClick(View view) {
        VideoCloseDialog.Listener dialogListener = this.host.listener;
        if (dialogListener != null) {
            // The cast assumes the listener is a CloseDialogListener; any other type throws
            // ClassCastException.
            CloseDialogListener closeListener = (CloseDialogListener) dialogListener;
            closeListener.activity.CmwPGmXk.TjHrCp6T();
            if (closeListener.resumeOnClose) {
                TTBaseVideoActivity activity = closeListener.activity;
                Objects.requireNonNull(activity);
                // Post message 900 to the activity's handler after one second.
                Message obtainMessage = Message.obtain();
                obtainMessage.what = 900;
                // arg1 is read at click time, so the handler later sees the value as it was at the
                // click.
                obtainMessage.arg1 = activity.NlQVay2f.IROcozRe;
                activity.F4N4z1Xv.sendMessageDelayed(obtainMessage, 1000L);
            }
            closeListener.dialog.dismiss();
            closeListener.activity.WksLXwgp.set(false);
        }
    }
}
