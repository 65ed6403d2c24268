/*
 * Collects what a user of a test activity sees: the activity's window plus the latest showing
 * dialog's window, either as a list of texts or drawn into a PNG. windows decides which windows
 * count, and both texts and savePng walk that list bottom first, so the dialog's texts follow the
 * activity's and the dialog is painted on top. The other helpers search views: row finds the
 * container of a titled list row, and dialog returns a tagged fragment only once it is usable. The
 * class holds no state and has only static helpers.
 */
package com.weldeza.lucky;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees: the activity's window with the dialog on top of it, as a PNG and as the list of visible texts.
 */
public final class Screen {
    /**
     * Only static helpers; never instantiated.
     */
    private Screen() {
    }

    /** The windows on screen, bottom first: the activity's, then the latest dialog's if it is showing. */
    public static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Only the most recent dialog is considered; an older dialog still showing behind it is
        // not listed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    /**
     * Texts of the activity window come first, then the dialog's, each in depth-first view order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : windows(activity)) {
            collect(window, texts);
        }
        return texts;
    }

    /** The visible texts of one view and its children (e.g. one tab's page). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible or not attached, so a
        // hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so blank labels never appear in the list.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The dialog fragment of this tag once it is added and its view is made, else null. */
    /**
     * The object a page in the web view reaches as its JavaScript interface (added by the bridge's setHost; its name is
     * one of the SDK's hidden strings, which reads as empty here).
     */
    public static Object jsInterface(android.webkit.WebView view) {
        return org.robolectric.Shadows.shadowOf(view).getJavascriptInterface("");
    }

    public static Fragment dialog(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is found but not yet added, or whose view is not created yet, counts as
        // absent.
        return fragment != null && fragment.isAdded() && fragment.getView() != null ? fragment : null;
    }

    /** The list row that shows this title: the nearest parent of the title's text that holds the row's button. */
    public static View row(View view, String title, int buttonId) {
        // contentEquals compares the title with any CharSequence, so styled texts match too.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View parent = view;
            // Climbs from the title until a container also holds the button; if no ancestor does,
            // the climb stops at the topmost View and returns it.
            while (parent.findViewById(buttonId) == null && parent.getParent() instanceof View) {
                parent = (View) parent.getParent();
            }
            return parent;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first search: the first matching title in child order wins.
                View found = row(group.getChildAt(i), title, buttonId);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView in this subtree carries the title.
        return null;
    }

    /** Draws the windows into one bitmap of the activity window's size and writes it as a PNG. */
    public static void savePng(Activity activity, File file) throws IOException {
        View base = activity.getWindow().getDecorView();
        // A window not yet laid out has a width or height of 0; the minimum of 1 keeps
        // createBitmap from rejecting a zero size.
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows(activity)) {
            canvas.save();
            // Smaller windows such as a dialog are centred: a 400-pixel-wide dialog on a
            // 1080-pixel-wide screen is shifted right by (1080 - 400) / 2 = 340.
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // Creates any missing folders of the path before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
