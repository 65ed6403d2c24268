package com.weldeza.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import walk.xgjb.walksaturn.app.BTShareParams;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Starts a share of the web page's content (BTShareParams) from the current activity: the text, the link (subject)
 * and the image link go out in one send intent through the system's chooser, and the listener hears whether it
 * could be started.
 */
public class ShareDispatcher {
    public static final String TAG = "ShareDispatcher";

    private static ShareDispatcher instance;

    public static synchronized ShareDispatcher getInstance() {
        if (instance == null) {
            instance = new ShareDispatcher();
        }
        return instance;
    }

    public void share(BTShareParams shareParams, ShareListener listener) {
        int type = shareParams.shareType;
        Activity activity = ActivityHolder.getCurrentActivity();
        if (activity == null) {
            listener.onError(type, "no activity");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{shareParams.text, shareParams.subject, shareParams.link}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(shareParams.subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareParams.subject);
        }
        if (shareParams.imageUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, shareParams.imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(Intent.createChooser(intent, null));
            LogImp.logDebug(TAG, "share started, type " + type, false);
            listener.onSuccess(type);
        } catch (ActivityNotFoundException e) {
            listener.onError(type, e.getMessage());
        }
    }
}
