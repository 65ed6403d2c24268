// Replacement for androidx.databinding.adapters.TextViewBindingAdapter of the data binding
// adapters library, which can't be had here (databinding-adapters is not served). Only the members
// the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Sets TextView attributes from binding expressions.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters, so a rebind with an
     * unchanged value leaves the text (and any selection in it) alone.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Puts drawable on the left of the text, keeping the top, right and bottom drawables. The
     * drawable is sized to its intrinsic size; null removes the left drawable.
     */
    public static void setDrawableLeft(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null) {
            return a == b;
        }
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
