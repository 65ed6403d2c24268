/*
 * Runs an ad unit model's lifecycle around an Activity, posting work to a main Handler and keeping
 * saved system UI flags in QmHjeejl between calls. MoCLuCHt posts a code-14 task, hides the unit's
 * view, may reset orientation and restores saved flags. SzWa2aSt tears the unit down, posts
 * callbacks and finishes the held Activity. hEIhrqqe builds a delayed code-13 step and either runs
 * it or parks it on the unit.
 */
package com.dravodex.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;

import com.app.walk.ads.util.ActivityChecks;
import com.app.walk.ads.util.AdStateTracker;
import com.weldeza.ads.ClickBlockLayout;
import com.app.walk.ads.util.SdkConfig;
import com.app.walk.ads.util.TransitionHandler;
import com.dravodex.sdk.Libraries.CBLogging;

import java.util.concurrent.atomic.AtomicReference;

public class OsChhs {
    public final TransitionHandler hEIhrqqe;
    public final AdStateTracker MoCLuCHt;
    public final AtomicReference<SdkConfig> SzWa2aSt;
    public final Handler SHV6Fs4o;
    public ClickBlockLayout QoW0FpMa = null;
    /**
     * -1 means no flags are saved; MoCLuCHt applies a saved value once and then puts -1 back.
     */
    public int QmHjeejl = -1;

    public OsChhs(TransitionHandler eventCallback, AdStateTracker adState,
                  AtomicReference<SdkConfig> activityConfigRef, Handler mainHandler) {
        this.hEIhrqqe = eventCallback;
        this.MoCLuCHt = adState;
        this.SzWa2aSt = activityConfigRef;
        this.SHV6Fs4o = mainHandler;
    }

    public void MoCLuCHt(final com.dravodex.sdk.Model.OsChhs adUnit, Activity activity) {
        aLvQGE.Xw6rDY successTask = adUnit.T6zqwhxG.new Xw6rDY(14);
        successTask.qFOv7pZ6 = adUnit;
        SHV6Fs4o.post(successTask);

        kVPnpK ic = adUnit.DZk3zB7e;
        if (ic != null && ic.F4N4z1Xv != null) {
            ic.F4N4z1Xv.setVisibility(View.GONE);
        }

        SdkConfig activityConfig = SzWa2aSt.get();

        // Orientation is reset to unspecified only when an Activity is given, ActivityChecks
        // reports no fixed orientation, and the config sets both lockOrientation and
        // resetOrientation.
        if (activity != null && !ActivityChecks.hasFixedOrientation(activity)) {
            if (activityConfig.lockOrientation) {
                if (activityConfig.resetOrientation) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }

        // Saved flags are restored only for unit types 1 and 2; for other types the value stays
        // for a later call.
        if (QmHjeejl != -1
                && (adUnit.hEIhrqqe == 1 || adUnit.hEIhrqqe == 2)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(QmHjeejl);

            QmHjeejl = -1;
        }
    }

    public void SzWa2aSt(final com.dravodex.sdk.Model.OsChhs adUnit) {
        int logLevel = CBLogging.hEIhrqqe;
        CBLogging.Level level = CBLogging.Level.ALL;

        adUnit.MoCLuCHt = 5;

        // removeView is tried only while the view has a parent; failures are swallowed so teardown
        // goes on, and the container reference is cleared either way.
        if (adUnit.CmwPGmXk != null) {
            try {
                if (adUnit.DZk3zB7e != null
                        && adUnit.DZk3zB7e.F4N4z1Xv != null
                        && adUnit.DZk3zB7e.F4N4z1Xv.getParent() != null) {
                    adUnit.CmwPGmXk.removeView(adUnit.DZk3zB7e.F4N4z1Xv);
                }
            } catch (Exception e) {
                int errorLogLevel = CBLogging.hEIhrqqe;
                CBLogging.Level errorLevel = CBLogging.Level.ALL;
            }
            adUnit.CmwPGmXk = null;
        }

        // Type 3 units skip acoggwJu, and the view reference is dropped only when NlQVay2f is set.
        if (adUnit.DZk3zB7e != null && adUnit.hEIhrqqe != 3) {
            adUnit.DZk3zB7e.acoggwJu();
        }

        CBLogging.Level removedLevel = CBLogging.Level.ALL;

        if (adUnit.NlQVay2f) {
            adUnit.DZk3zB7e = null;
        }

        QoW0FpMa = null;
        MoCLuCHt.reset();

        com.dravodex.sdk.Model.Xw6rDY dismiss = null;

        if (adUnit.TjHrCp6T != null) {
            dismiss = adUnit.TjHrCp6T;
        }

        String creativeId = null;
        if (dismiss != null) {
            creativeId = dismiss.g8uRjFWg;
        }
        SHV6Fs4o.post(adUnit.SzWa2aSt.new Xw6rDY(3, adUnit.b2h9WqKA,
                null, null,
                true, creativeId));

        // Code 2 is posted after code 3 to the same Handler, so it runs second; creativeId is null
        // when the unit has no TjHrCp6T.
        if (adUnit.W4E1w0rH) {
            SHV6Fs4o.post(adUnit.SzWa2aSt.new Xw6rDY(2, adUnit.b2h9WqKA,
                    null, null,
                    true, creativeId));
        }
        aLvQGE taskHandler = adUnit.T6zqwhxG;
        Activity activity = taskHandler.SzWa2aSt;
        // Clearing the reference before finish() means a second teardown finds null and does not
        // finish the Activity again.
        if (activity != null) {
            taskHandler.SzWa2aSt = null;
            activity.finish();
        }
    }

    public void hEIhrqqe(final com.dravodex.sdk.Model.OsChhs adUnit) {
        int logLevel = CBLogging.hEIhrqqe;
        CBLogging.Level level = CBLogging.Level.ALL;
        // The Activity is captured now, so a deferred run still passes it even if the unit's
        // reference is cleared meanwhile.
        final Activity activity = adUnit.T6zqwhxG.SzWa2aSt;

        Runnable delayedDismiss = new Runnable() {
            @Override
            public void run() {
                adUnit.MoCLuCHt = 4;

                int delayInt = adUnit.TjHrCp6T.TjHrCp6T;
                // Example: a stored 4 gives delay 4, while 0 or 12 yield a null delay and then 6.
                Integer delay = (delayInt < 1 || delayInt > 9) ? null : delayInt;
                // Values outside 1..9 fall back to 6.
                int delayValue = delay != null ? delay : 6;

                aLvQGE.Xw6rDY successTask = adUnit.T6zqwhxG.new Xw6rDY(13);
                successTask.qFOv7pZ6 = adUnit;
                successTask.T6zqwhxG = activity;
                OsChhs.this.hEIhrqqe.start(delayValue, adUnit, successTask, false);
            }
        };

        // With F4N4z1Xv set, the step is stored in zgHogfgA without running; otherwise state 4 is
        // set and the timer starts at once.
        if (adUnit.F4N4z1Xv) {
            adUnit.zgHogfgA = delayedDismiss;
        } else {
            delayedDismiss.run();
        }
    }
}
