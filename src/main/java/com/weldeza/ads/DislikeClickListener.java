/*
 * Handles clicks for the kVPnpK owner passed in. When the owner's acoggwJu flag reads true, it
 * passes the disliked tip to qFOv7pZ6.hEIhrqqe. Otherwise it calls hEIhrqqe on the dislike dialog
 * T6zqwhxG, first building that dialog and the toast if needed. Both are stored on the owner and
 * attached to the window's content layout, so later clicks reuse them.
 */
package com.weldeza.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.common.e9q9gT;
import com.bytedance.sdk.openadsdk.common.kVPnpK;

public class DislikeClickListener implements View.OnClickListener {
    public final kVPnpK owner;

    public DislikeClickListener(kVPnpK owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        kVPnpK target = owner;

        if (target.acoggwJu.get()) {
            target.qFOv7pZ6.hEIhrqqe(DislikeMessages.dislikedTip);
        } else {
            // Creation runs only while the owner holds no dialog; any Throwable while building or
            // attaching is swallowed.
            if (target.T6zqwhxG == null) {
                try {
                    if (target.T6zqwhxG == null) {
                        target.T6zqwhxG = new TTAdDislikeDialog(
                                target.SzWa2aSt,
                                target.MoCLuCHt
                        );
                        target.T6zqwhxG.setCallback(
                                new e9q9gT(target)
                        );
                    }

                    // The dialog goes into the android.R.id.content FrameLayout of the window
                    // holding the owner's hEIhrqqe view, so it overlays the content area.
                    FrameLayout parent = target.hEIhrqqe.getRootView()
                            .findViewById(android.R.id.content);
                    parent.addView(target.T6zqwhxG);

                    // The toast is created only in the same pass that builds the dialog, into the
                    // same content layout.
                    if (target.qFOv7pZ6 == null) {
                        target.qFOv7pZ6 = new TTAdDislikeToast(
                                target.SzWa2aSt,
                                null
                        );
                        FrameLayout layer = target.hEIhrqqe.getRootView()
                                .findViewById(android.R.id.content);
                        layer.addView(target.qFOv7pZ6);
                    }

                } catch (Throwable ignored) {
                }
            }

            // Reached on every click where the flag is false, whether the dialog was just built or
            // already stored.
            target.T6zqwhxG.hEIhrqqe();
        }
    }
}
