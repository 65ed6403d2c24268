/*
 * Base class for Picasso request handlers, plus shared decode-size helpers. A subclass states
 * which requests it accepts in SzWa2aSt and loads them in QmHjeejl. QmHjeejl returns an Xw6rDY
 * that carries either a bitmap or a stream, along with its source and EXIF rotation. SHV6Fs4o
 * prepares BitmapFactory options; when a target size is set, a bounds-only decode fills outWidth
 * and outHeight. MoCLuCHt then computes the sample size from those and turns full decoding back
 * on.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class xj39zP {
    public abstract boolean SzWa2aSt(Request request);

    public abstract Xw6rDY QmHjeejl(Request request, int policy) throws IOException;

    /**
     * Base defaults for these two overridable hooks: 0 and false.
     */
    public int QoW0FpMa() {
        return 0;
    }

    public boolean g8uRjFWg(boolean flag, NetworkInfo networkInfo) {
        return false;
    }

    public static final class Xw6rDY {
        public final Bitmap MoCLuCHt;
        public final int SHV6Fs4o;
        public final Picasso.LoadedFrom hEIhrqqe;
        public final InputStream SzWa2aSt;

        public Xw6rDY(InputStream inputStream, Picasso.LoadedFrom loadedFrom) {
            // Rejects a null stream before the four-argument check runs.
            this(null, Objects.requireNonNull(inputStream, "stream == null"), loadedFrom, 0);
        }

        public Xw6rDY(Bitmap bitmap, InputStream inputStream, Picasso.LoadedFrom loadedFrom, int exifRotation) {
            // Exactly one of bitmap and stream must be set
            if ((bitmap != null) ^ (inputStream != null)) {
                this.MoCLuCHt = bitmap;
                this.SzWa2aSt = inputStream;
                this.hEIhrqqe = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
                this.SHV6Fs4o = exifRotation;
                return;
            }
            throw new AssertionError();
        }
    }

    public static void MoCLuCHt(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
        hEIhrqqe(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    public static void hEIhrqqe(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        int sampleSize = 1;
        // An image that already fits the target in both dimensions keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            // A zero height limit means only width counts; for example, width 3000 with reqWidth
            // 1000 gives 3.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
            } else {
                int heightRatio = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
                int widthRatio = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
                // For example, 4000x3000 into 1000x1000 gives ratios 4 and 3. With centerInside
                // the size is 4, so the whole image fits; otherwise it is 3, so the image still
                // covers the target.
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    public static BitmapFactory.Options SHV6Fs4o(Request request) {
        boolean hasSize = request.hasSize();
        boolean hasConfig = request.config != null;
        // Returns null when there is neither a size nor a config, because no options are needed.
        if (!hasSize && !hasConfig) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding happens only when a size is requested; hEIhrqqe later resets it to
        // false.
        options.inJustDecodeBounds = hasSize;
        if (hasConfig) {
            options.inPreferredConfig = request.config;
        }
        return options;
    }
}
