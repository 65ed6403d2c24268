/*
 * Adapts one message string to several task-listener and feature callback interfaces, so each
 * outcome logs that message. Cancel, failure and success also report it as an event, and
 * completion only logs it. The feature callback passes the message and its enabled flag on to a
 * static method. Each label is produced by the private xorDecode helper before being joined with
 * the message.
 */
package com.weldeza.ads;

import analytics.base.events.EventReporter;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public final class LogTaskListener
        implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener, FeatureManager.Callback {

    /**
     * Final and set once in the constructor, so every callback on this instance uses the same
     * text.
     */
    public final String message;

    // every kind stores the same message
    public LogTaskListener(String message, int kind) {
        this.message = message;
    }

    // XORs the first length bytes of data with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key, int length) {
        int i = 0;
        int k = 0;
        while (i < length) {
            // The key index wraps after two steps, so only key[0] and key[1] are used: bytes 0, 1,
            // 2, 3 take key 0, 1, 0, 1. Data is modified in place, and bytes past length are left
            // unchanged.
            if (k >= 2) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void onCanceled() {
        LogImp.logDebug(
                "",
                xorDecode(new byte[]{}, new byte[]{62, -116}, 27) + this.message, false);
        EventReporter.report(
                xorDecode(new byte[]{}, new byte[]{60, 116}, 16), this.message);
    }

    /**
     * Logs only and reports no event, unlike the cancel, failure and success paths.
     */
    @Override
    public void onComplete(Task task) {
        LogImp.logDebug(
                "",
                xorDecode(new byte[]{}, new byte[]{63, 101}, 27) + this.message, false);
    }

    @Override
    public void onFailure(Exception e) {
        LogImp.logDebug(
                "",
                xorDecode(new byte[]{}, new byte[]{47, 15}, 25) + this.message, false);
        EventReporter.report(xorDecode(new byte[]{}, new byte[]{-91, -26}, 15), this.message);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be null or a Void, or this cast throws ClassCastException.
        Void var = (Void) result;
        LogImp.logDebug(
                "",
                xorDecode(new byte[]{}, new byte[]{-29, -110}, 26) + this.message, false);
        EventReporter.report(xorDecode(new byte[]{}, new byte[]{-72, -31}, 15), this.message);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Passes the stored message together with the enabled flag unchanged.
        FacebookException.hEIhrqqe(this.message, enabled);
    }
}
