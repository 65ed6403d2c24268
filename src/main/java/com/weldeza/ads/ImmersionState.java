/*
 * Wraps one ImmersionBar and keeps a local copy of some of its parameters. The constructor copies
 * ImmersionBar's current values in. The builder-style setters either forward straight to
 * ImmersionBar or change only the local copy, and init writes the copy back before applying it.
 * Settings must be made before init, which hideBar, restoreBar and updateBar also run again.
 */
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
        // parent gets its own ImmersionBar for the host activity, separate from the one made for
        // the dialog.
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
        // Starting from ImmersionBar's current values means init writes back the same values for
        // anything never set, instead of zeros and nulls.
        com.gyf.immersionbar.BarParams params = bar.getBarParams();
        barParams.barHide = params.barHide;
        barParams.navigationBarWithEMUI3Enable = params.navigationBarWithEMUI3Enable;
        barParams.navigationBarWithKitkatEnable = params.navigationBarWithKitkatEnable;
        barParams.statusBarColor = params.statusBarColor;
        barParams.navigationBarColor = params.navigationBarColor;
        barParams.autoStatusBarDarkModeEnable = params.autoStatusBarDarkModeEnable;
        barParams.autoStatusBarDarkModeAlpha = params.autoStatusBarDarkModeAlpha;
        barParams.autoNavigationBarDarkModeEnable = params.autoNavigationBarDarkModeEnable;
        barParams.autoNavigationBarDarkModeAlpha = params.autoNavigationBarDarkModeAlpha;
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
        // transparentBar changes ImmersionBar's colors directly, so they are copied back here;
        // otherwise init would restore the colors captured at construction.
        if (transparent) {
            bar.transparentBar();
            barParams.statusBarColor = bar.getBarParams().statusBarColor;
            barParams.navigationBarColor = bar.getBarParams().navigationBarColor;
        }
        // Alpha is applied even when transparent is false, and it goes straight to ImmersionBar,
        // so init does not overwrite it.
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
        // Font and icon settings go straight to ImmersionBar and the local copy has no field for
        // them, so init leaves them as set.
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
        // The value is stored locally as well, because init overwrites ImmersionBar's barHide with
        // the local value.
        barParams.barHide = barHide;
        bar.hideBar(barHide);
        return this;
    }

    /** Applies the settings again (the bars' hide mode among them), as init does. */
    public void hideBar() {
        // All three methods just run init again, which reapplies every collected value, not only
        // the part their names suggest.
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
        // Only the local copy changes, and nothing reaches ImmersionBar until init copies it over.
        barParams.autoStatusBarDarkModeEnable = enable;
        barParams.autoStatusBarDarkModeAlpha = alpha;
        barParams.autoNavigationBarDarkModeEnable = enable;
        barParams.autoNavigationBarDarkModeAlpha = alpha;
        return this;
    }

    /**
     * Copies the collected values into ImmersionBar's parameters and applies them to the window.
     */
    public void init() {
        // Only the colors, the auto dark mode values and barHide are written back; the EMUI3 and
        // KitKat flags copied in by the constructor are not.
        com.gyf.immersionbar.BarParams params = bar.getBarParams();
        params.statusBarColor = barParams.statusBarColor;
        params.navigationBarColor = barParams.navigationBarColor;
        params.autoStatusBarDarkModeEnable = barParams.autoStatusBarDarkModeEnable;
        params.autoStatusBarDarkModeAlpha = barParams.autoStatusBarDarkModeAlpha;
        params.autoNavigationBarDarkModeEnable = barParams.autoNavigationBarDarkModeEnable;
        params.autoNavigationBarDarkModeAlpha = barParams.autoNavigationBarDarkModeAlpha;
        params.barHide = barParams.barHide;
        bar.init();
        // Set after every init call, including the repeats through hideBar, restoreBar and
        // updateBar.
        resumed = true;
    }

    /**
     * The values set before init, under the names ImmersionBar's own BarParams gives them.
     */
    public static class BarParams {
        public int statusBarColor;
        public int navigationBarColor;
        public boolean autoStatusBarDarkModeEnable;
        public float autoStatusBarDarkModeAlpha;
        public boolean autoNavigationBarDarkModeEnable;
        public float autoNavigationBarDarkModeAlpha;
        public BarHide barHide;
        public boolean navigationBarWithEMUI3Enable;
        public boolean navigationBarWithKitkatEnable;
    }
}
