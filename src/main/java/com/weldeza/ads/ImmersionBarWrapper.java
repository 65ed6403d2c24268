/*
 * Holds one ImmersionState for an Activity, an androidx Fragment or DialogFragment, or a platform
 * Fragment or DialogFragment, and forwards lifecycle events to it. release detaches the layout
 * watcher and the registry entry, restores the parent's bars if needed, and then drops the
 * delegate, after which every method does nothing. onResume and onConfigurationChanged choose
 * between hideBar, restoreBar and updateBar from RewardFactory.isEmotionUi3() and the bar params.
 * run hands the delegate's activity to ActivityLauncher.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;

import java.util.ArrayList;

public class ImmersionBarWrapper implements Runnable {

    public ImmersionState delegate;

    /**
     * DialogFragment is tested inside each Fragment branch, so the more specific ImmersionState
     * constructor is chosen. An object of any other type leaves delegate null.
     */
    public ImmersionBarWrapper(Object activityOrFragment) {
        if (activityOrFragment instanceof Activity) {
            if (delegate == null) {
                delegate = new ImmersionState((Activity) activityOrFragment);
            }
        } else if (activityOrFragment instanceof Fragment) {
            if (delegate == null) {
                if (activityOrFragment instanceof DialogFragment) {
                    delegate = new ImmersionState((DialogFragment) activityOrFragment);
                } else {
                    delegate = new ImmersionState((Fragment) activityOrFragment);
                }
            }
        } else if (activityOrFragment instanceof android.app.Fragment) {
            if (delegate == null) {
                if (activityOrFragment instanceof android.app.DialogFragment) {
                    delegate = new ImmersionState((android.app.DialogFragment) activityOrFragment);
                } else {
                    delegate = new ImmersionState((android.app.Fragment) activityOrFragment);
                }
            }
        }
    }

    public void release() {
        if (delegate != null) {
            if (delegate.activity != null) {
                // The global layout listener is removed only while attached, and the flag is
                // cleared afterwards. The watcher reference is dropped in both cases.
                GlobalLayoutWatcher layoutWatcher = delegate.layoutWatcher;
                if (layoutWatcher != null) {
                    if (layoutWatcher.attached) {
                        layoutWatcher.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutWatcher);
                        layoutWatcher.attached = false;
                    }
                    delegate.layoutWatcher = null;
                }
                // Removes this state from the shared registry's listener list so the activity
                // holder no longer calls it back.
                ArrayList<BarListener> listeners = ActivityRegistry.Holder.INSTANCE.listeners;
                if (listeners != null) {
                    listeners.remove(delegate);
                }
            }
            // The parent's bars are restored only when this state asked for it and the parent's
            // barHide is something other than FLAG_SHOW_BAR.
            if (delegate.needRestoreBar && delegate.parent != null
                    && delegate.parent.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                delegate.parent.restoreBar();
            }
            // resumed is cleared before the reference is dropped, so any other holder of the same
            // state sees it as inactive.
            delegate.resumed = false;
            delegate = null;
        }
    }

    public void onResume() {
        // Runs only for a live, resumed state. When RewardFactory.isEmotionUi3() is true,
        // navigationBarWithEMUI3Enable takes priority over restoring the bar.
        if (delegate != null && !delegate.destroyed && delegate.resumed) {
            if (delegate.barParams != null) {
                if (RewardFactory.isEmotionUi3()) {
                    if (delegate.barParams.navigationBarWithEMUI3Enable) {
                        delegate.hideBar();
                    } else if (delegate.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        delegate.restoreBar();
                    }
                } else {
                    // Outside EMUI3 only barHide decides: any value other than FLAG_SHOW_BAR
                    // brings the bars back through restoreBar.
                    if (delegate.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        delegate.restoreBar();
                    }
                }
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (delegate != null) {
            if (RewardFactory.isEmotionUi3()) {
                // barParams is read here without a null check, so it must be set before a
                // configuration change arrives.
                if (delegate.resumed && !delegate.destroyed && delegate.barParams.navigationBarWithKitkatEnable) {
                    // Hides the bars only for a resumed, live state with
                    // navigationBarWithKitkatEnable set; every other EMUI3 case falls back to
                    // updateBar.
                    delegate.hideBar();
                } else {
                    delegate.updateBar();
                }
            } else {
                delegate.updateBar();
            }
        }
    }

    @Override
    public void run() {
        if (delegate != null && delegate.activity != null) {
            // The ActivityLauncher instance is not kept, so its constructor does all of the work.
            new ActivityLauncher(delegate.activity);
        }
    }
}
