package com.weldeza.ads;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * A screen's status and navigation bar settings, applied through ImmersionBar when init runs.
 * Settings are collected first (with, then the setters and barParams), so init sees the final
 * values.
 */
public class ImmersionState {
    public final Activity activity;
    public final BarParams barParams = new BarParams();
    private final ImmersionBar bar;

    /** The keyboard's layout watcher, when one was registered for this screen. */
    public GlobalLayoutWatcher layoutWatcher;

    /**
     * A dialog's state restores its host screen's bars (parent) when it is released; resumed is set once init has
     * applied the settings; destroyed, when set, keeps a resumed screen from applying them again.
     */
    public boolean needRestoreBar;
    public ImmersionState parent;
    public boolean resumed;
    public boolean destroyed;

    public ImmersionState(Activity activity) {
        this(activity, ImmersionBar.with(activity));
    }

    /** The settings of a fragment's screen; the fragment must be attached to its activity. */
    public ImmersionState(Fragment fragment) {
        this(fragment.getActivity(), ImmersionBar.with(fragment));
    }

    /** A dialog's settings; its host activity's bars are restored when it is released. */
    public ImmersionState(DialogFragment dialog) {
        this(dialog.getActivity(), ImmersionBar.with(dialog));
        needRestoreBar = true;
        parent = new ImmersionState(dialog.getActivity());
    }

    public ImmersionState(android.app.Fragment fragment) {
        this(fragment.getActivity(), ImmersionBar.with(fragment));
    }

    public ImmersionState(android.app.DialogFragment dialog) {
        this(dialog.getActivity(), ImmersionBar.with(dialog));
        needRestoreBar = true;
        parent = new ImmersionState(dialog.getActivity());
    }

    private ImmersionState(Activity activity, ImmersionBar bar) {
        this.activity = activity;
        this.bar = bar;
        com.gyf.immersionbar.BarParams params = bar.getBarParams();
        barParams.b2h9WqKA = params.barHide;
        barParams.n8IHeXMQ = params.navigationBarWithEMUI3Enable;
        barParams.F4N4z1Xv = params.navigationBarWithKitkatEnable;
        barParams.g8uRjFWg = params.statusBarColor;
        barParams.T6zqwhxG = params.navigationBarColor;
        barParams.mmRPYq2m = params.autoStatusBarDarkModeEnable;
        barParams.zgHogfgA = params.autoStatusBarDarkModeAlpha;
        barParams.TjHrCp6T = params.autoNavigationBarDarkModeEnable;
        barParams.DZk3zB7e = params.autoNavigationBarDarkModeAlpha;
    }

    public static ImmersionState with(Activity activity) {
        return new ImmersionState(activity);
    }

    public ImmersionState statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    /**
     * With transparent true both bars become transparent; alpha is the bars' opacity (0 to 1).
     */
    public ImmersionState transparentBar(boolean transparent, float alpha) {
        if (transparent) {
            bar.transparentBar();
            barParams.g8uRjFWg = bar.getBarParams().statusBarColor;
            barParams.T6zqwhxG = bar.getBarParams().navigationBarColor;
        }
        bar.barAlpha(alpha);
        return this;
    }

    public ImmersionState fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /** With full true the content is laid out under the bars. */
    public ImmersionState fullScreen(boolean full) {
        bar.fullScreen(full);
        return this;
    }

    /**
     * Dark status-bar text (for light screens) or light text; alpha is the bar's opacity where
     * the system can't draw dark text.
     */
    public ImmersionState statusBarDarkFont(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    /** Dark status-bar text or light text; the name the lottery screens use for statusBarDarkFont. */
    public ImmersionState setDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont);
    }

    /**
     * Dark navigation-bar icons or light ones; alpha is the bar's opacity where the system can't
     * draw dark icons.
     */
    public ImmersionState navigationBarDarkIcon(boolean dark, float alpha) {
        bar.navigationBarDarkIcon(dark, alpha);
        return this;
    }

    /** navigationBarDarkIcon under the name the luck wheel and monopoly screens call it by. */
    public ImmersionState setBarAlpha(boolean dark, float alpha) {
        return navigationBarDarkIcon(dark, alpha);
    }

    /** statusBarDarkFont under the name the run record screen calls it by. */
    public ImmersionState darkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont);
    }

    /** navigationBarDarkIcon under the name the run record screen calls it by. */
    public ImmersionState barAlpha(boolean dark, float alpha) {
        return navigationBarDarkIcon(dark, alpha);
    }

    public ImmersionState hideBar(BarHide barHide) {
        barParams.b2h9WqKA = barHide;
        bar.hideBar(barHide);
        return this;
    }

    /** Applies the settings again (the bars' hide mode among them), as init does. */
    public void hideBar() {
        init();
    }

    /** Shows or hides the bars again as the stored hide mode says (a dialog over the screen may have changed them). */
    public void restoreBar() {
        init();
    }

    /** Lays the bars out again after the screen's configuration changed. */
    public void updateBar() {
        init();
    }

    /**
     * Turns automatic dark icons on or off for both bars, with the alpha used when the bar's
     * background is too light for them.
     */
    public ImmersionState autoDarkModeEnable(boolean enable, float alpha) {
        barParams.mmRPYq2m = enable;
        barParams.zgHogfgA = alpha;
        barParams.TjHrCp6T = enable;
        barParams.DZk3zB7e = alpha;
        return this;
    }

    /**
     * Copies the collected values into ImmersionBar's parameters and applies them to the window.
     */
    public void init() {
        com.gyf.immersionbar.BarParams params = bar.getBarParams();
        params.statusBarColor = barParams.g8uRjFWg;
        params.navigationBarColor = barParams.T6zqwhxG;
        params.autoStatusBarDarkModeEnable = barParams.mmRPYq2m;
        params.autoStatusBarDarkModeAlpha = barParams.zgHogfgA;
        params.autoNavigationBarDarkModeEnable = barParams.TjHrCp6T;
        params.autoNavigationBarDarkModeAlpha = barParams.DZk3zB7e;
        params.barHide = barParams.b2h9WqKA;
        bar.init();
        resumed = true;
    }

    /**
     * The values set before init: status bar colour (g8uRjFWg), navigation bar colour (T6zqwhxG),
     * automatic dark status bar icons and their alpha (mmRPYq2m, zgHogfgA), and the same for the
     * navigation bar (TjHrCp6T, DZk3zB7e); which bars are hidden (b2h9WqKA), and whether the bars are laid out again
     * on EMUI 3 (n8IHeXMQ) and on a configuration change there (F4N4z1Xv).
     */
    public static class BarParams {
        public int g8uRjFWg;
        public int T6zqwhxG;
        public boolean mmRPYq2m;
        public float zgHogfgA;
        public boolean TjHrCp6T;
        public float DZk3zB7e;
        public BarHide b2h9WqKA;
        public boolean n8IHeXMQ;
        public boolean F4N4z1Xv;
    }
}
