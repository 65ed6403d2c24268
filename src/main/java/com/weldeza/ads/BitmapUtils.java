/*
 * Turns an app's icon into a Bitmap and falls back to the running app's own icon. getAppIcon asks
 * PackageManager for the icon, and drawableToBitmap converts it: an existing bitmap is returned as
 * it is, anything else is drawn onto a new ARGB_8888 canvas.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * App icons as bitmaps for the offerwall's notices (EngageNotifier, RewardNotifier).
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The installed app's icon, or null when the app isn't installed. */
    public static Bitmap getAppIcon(Context context, String packageName) {
        try {
            return drawableToBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's icon, or this app's own when the app isn't installed. */
    public static Bitmap loadAppIcon(Context context, String packageName) {
        Bitmap icon = getAppIcon(context, packageName);
        // Returns null only when this app's own package can't be found either.
        return icon != null ? icon : getAppIcon(context, context.getPackageName());
    }

    /** The drawable drawn at its own size (at least one pixel each way). */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy, so callers must not recycle it while the
        // drawable is still in use.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a color, reports -1, so both sides are
        // clamped to 1 to keep createBitmap from throwing.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before draw, or the drawable draws into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
