/*
 * Paints a rounded rectangle with a drop shadow. The fill is either a horizontal linear gradient
 * or a single color. On the first draw it builds the inset rectangle and the paint, then caches
 * both. After that first draw, changes to the bounds or to the public fields have no effect on
 * them. setAlpha and setColorFilter act only on an existing paint, so calls before the first draw
 * do nothing.
 */
package com.weldeza.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientRoundRectDrawable extends Drawable {
    public static final int ZERO_VALUE = 0;
    @ColorInt
    public int color;
    @Nullable
    public int[] colors;
    @Nullable
    public float[] positions;
    @ColorInt
    public int shadowColor;
    @Nullable
    public LinearGradient gradient;
    public int radius;
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    @Nullable
    public Paint paint;
    @Nullable
    public RectF rect;

    public GradientRoundRectDrawable(@ColorInt int color, @Nullable int[] colors, @Nullable float[] positions, @ColorInt int shadowColor, @Nullable LinearGradient gradient, int radius, int shadowRadius, int shadowDx, int shadowDy) {
        this.color = color;
        this.colors = colors;
        this.positions = positions;
        this.shadowColor = shadowColor;
        this.gradient = gradient;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (this.rect == null) {
            Rect rect = getBounds();
            // The rectangle is inset by shadowRadius on every side and shifted back by the shadow
            // offset so the blurred shadow stays inside the bounds. With bounds (0,0,100,50),
            // shadowRadius 4 and dx = dy = 2, this gives (2, 2, 94, 44).
            this.rect = new RectF((float) (rect.left + this.shadowRadius - this.shadowDx), (float) (rect.top + this.shadowRadius - this.shadowDy), (float) (rect.right - this.shadowRadius - this.shadowDx), (float) (rect.bottom - this.shadowRadius - this.shadowDy));
        }

        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setShadowLayer((float) this.shadowRadius, (float) this.shadowDx, (float) this.shadowDy, this.shadowColor);
            // A gradient is used only when there are at least two colors; otherwise the single
            // color fills the shape.
            if (this.rect != null && this.colors != null && this.colors.length > 1) {
                // positions are passed only when they match the colors one for one. Otherwise null
                // is passed, and the colors are spread evenly.
                boolean needFillPos = this.positions != null && this.positions.length > 0 && this.positions.length == this.colors.length;
                // A supplied gradient takes priority. A built gradient runs across the rectangle
                // from its left edge to its right edge and clamps beyond them.
                this.paint.setShader(this.gradient != null ? this.gradient : new LinearGradient(this.rect.left, 0.0F, this.rect.right, 0.0F, this.colors, needFillPos ? this.positions : null, Shader.TileMode.CLAMP));
            } else {
                this.paint.setColor(this.color);
            }
        }

        // The same radius is used for both the x and y corner radii.
        canvas.drawRoundRect(this.rect, (float) this.radius, (float) this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.paint != null) {
            this.paint.setAlpha(alpha);
        }

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        if (this.paint != null) {
            this.paint.setColorFilter(cf);
        }

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
