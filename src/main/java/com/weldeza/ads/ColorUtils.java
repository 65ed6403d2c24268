package com.weldeza.ads;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.google.android.exoplayer2.util.Util;

/** CSS utility methods for color conversion and css selectors. */
public final class ColorUtils {

  /**
   * Converts a framework color int (like {@link Color#WHITE}) to a CSS rgba() string.
   *
   * @param color The framework color int to convert.
   * @return The equivalent CSS rgba() string that represents the framework color int.
   */
  public static String toRgbaString(@ColorInt int color) {
    // Alpha becomes a fraction with three decimals; for example, 128 gives 0.502. formatInvariant
    // keeps the dot as the decimal separator in every locale.
    return Util.formatInvariant("rgba(%d,%d,%d,%.3f)",
            Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
  }

  /**
   * Converts a span name into a CSS descendant selector.
   *
   * @param className The span (or class) name to convert.
   * @return The equivalent CSS selector string that represents the {@code className} value.
   */
  public static String toDescendantSelector(String className) {
    // The 5 covers the fixed characters ".", ",." and " *". For example, "a" yields ".a,.a *",
    // which is 7 characters.
    int capacity = TextLengths.addLength(className, TextLengths.addLength(className, 5));
    return new StringBuilder(capacity).append(".").append(className).append(",.").append(className).append(" *")
            .toString();
  }
}
