/*
 * Clickable span that paints its text in a fixed colour and fills the background with the
 * highlight colour while enabled, transparent otherwise. It can also add an underline; subclasses
 * supply onClick.
 */
package com.weldeza.ads;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 点击时有背景显示和恢复处理
 */
public abstract class ToggleClickableSpan extends ClickableSpan implements Clickable {

    public final boolean useCustomColor;
    public final boolean underline;
    public final int highlightColor;
    public final int textColor;
    public boolean enabled;

    public ToggleClickableSpan(int highlightColor, int textColor, boolean underline) {
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.useCustomColor = true;
        this.underline = underline;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The only constructor sets useCustomColor to true, so textColor is used rather than the
        // paint's link colour.
        if (useCustomColor) {
            ds.setColor(textColor);
        } else {
            ds.setColor(ds.linkColor);
        }
        if (enabled) {
            ds.bgColor = highlightColor;
        } else {
            ds.bgColor = Color.TRANSPARENT;
        }
        // With underline false, the paint's underline setting is left as it was.
        if (underline) {
            ds.setUnderlineText(true);
        }
    }
}
