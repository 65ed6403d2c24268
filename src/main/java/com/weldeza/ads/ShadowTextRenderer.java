/*
 * Draws onto a Canvas either a bitmap scaled into a destination rectangle, or prepared text with
 * an optional outline or shadow effect. The constructor reads the theme's line spacing and works
 * out one density-scaled size that serves as outline width, shadow radius and shadow offset.
 * Callers fill the public fields, such as the layouts, colors, effectType and translation, before
 * calling draw. In text mode shadowLayout carries the effect and is drawn first, textLayout is
 * drawn on top with a plain fill, and the shadow layer is then cleared.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ShadowTextRenderer {
    // Default line spacing
    public final float defaultSpacingAdd;
    public final float spacingMultiplier;
    public final float outlineWidthPx, shadowRadius, shadowOffsetPx;
    public final TextPaint textPaint;
    public final Paint bgPaint, bitmapPaint;
    @Nullable
    public Layout.Alignment alignment;
    @Nullable
    public CharSequence text;
    public float textSizePx, lineSpacing;
    public int paddingHorizontal, paddingBottom, backgroundColor,
            shadowColor, textColor, effectType;
    public int maxWidth, minWidth, height;
    public int lineCount, marginTop, maxLines, translateX, translateY;
    public Rect bitmapDst;
    public int bitmapWidth;
    @Nullable
    public Bitmap bitmap;
    public float radius, shadowOffset, outlineWidth, letterSpacing, offsetY;
    public StaticLayout shadowLayout, textLayout;
    public ShadowTextRenderer(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(
                null,
                new int[]{
                        android.R.attr.lineSpacingExtra,
                        android.R.attr.lineSpacingMultiplier
                },
                0, 0);
        // The defaults are 0 extra spacing and a multiplier of 1 when the attributes are absent.
        defaultSpacingAdd = typedArray.getDimensionPixelSize(0, 0);
        spacingMultiplier = typedArray.getFloat(1, 1);
        typedArray.recycle();
        // This is 2dp in pixels; for example a densityDpi of 480 gives 2*480/160 = 6, which is
        // rounded and then used for all three sizes.
        float s = 2.0f * (float) context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        outlineWidthPx = Math.round(s);
        shadowRadius = outlineWidthPx;
        shadowOffsetPx = shadowRadius;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }
    /**
     * In bitmap mode bitmapDst and bitmap must already be set, or requireNonNull throws. In text
     * mode nothing is drawn unless both layouts are set.
     */
    public final void draw(Canvas canvas, boolean isText) {
        if (!isText) {
            Objects.requireNonNull(bitmapDst);
            Objects.requireNonNull(bitmap);
            canvas.drawBitmap(bitmap, null, bitmapDst, bitmapPaint);
            return;
        }
        StaticLayout textLayout = this.textLayout;
        StaticLayout shadowLayout = this.shadowLayout;
        if (textLayout != null) {
            if (shadowLayout == null) {
                return;
            }
            // Saving first lets restoreToCount undo the translation, whichever effect branch runs.
            int save = canvas.save();
            canvas.translate((float) this.translateX, (float) this.translateY);
            // The background is drawn only for a color that is not fully transparent. It spans the
            // text layout's height and extends paddingHorizontal past both sides of it.
            if (Color.alpha(this.backgroundColor) > 0) {
                bgPaint.setColor(this.backgroundColor);
                canvas.drawRect((float) (-this.paddingHorizontal), 0.0f, ((float) textLayout.getWidth()) + ((float) this.paddingHorizontal), (float) textLayout.getHeight(), bgPaint);
            }
            boolean isOuterShadow = true;
            // Effect 1 draws shadowLayout as a rounded stroke in shadowColor to form an outline;
            // effect 2 puts the shadow only on the final text draw; any other value outside 1 to 4
            // gives plain text.
            if (effectType == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(outlineWidthPx);
                textPaint.setColor(shadowColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                shadowLayout.draw(canvas);
            } else if (effectType == 2) {
                textPaint.setShadowLayer(this.shadowRadius, this.shadowOffsetPx, this.shadowOffsetPx, this.shadowColor);
            } else if (this.effectType == 3 || this.effectType == 4) {
                if (this.effectType != 3) {
                    isOuterShadow = false;
                }
                int innerColor = isOuterShadow ? -1 : this.shadowColor;
                int outerColor = isOuterShadow ? this.shadowColor : -1;
                float offset = this.shadowRadius / 2.0f;
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                this.textPaint.setShadowLayer(this.shadowRadius, -offset, -offset, innerColor);
                shadowLayout.draw(canvas);
                textPaint.setShadowLayer(this.shadowRadius, offset, offset, outerColor);
            }
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);
            // Clear shadow
            textPaint.setShadowLayer(0, 0, 0, 0);
            canvas.restoreToCount(save);
        }
    }

}
