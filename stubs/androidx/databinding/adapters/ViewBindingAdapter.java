// Replacement for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters
// library, which can't be had here (databinding-adapters is not served). Only the member the app's
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets View attributes from binding expressions.
 */
public class ViewBindingAdapter {

    /**
     * Sets the view's background; null removes it.
     */
    public static void setBackground(View view, Drawable drawable) {
        // Always calls setBackground; the library falls back to setBackgroundDrawable below API
        // 16.
        view.setBackground(drawable);
    }
}
