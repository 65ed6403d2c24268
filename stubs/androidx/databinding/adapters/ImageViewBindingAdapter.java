// Replacement for androidx.databinding.adapters.ImageViewBindingAdapter of the data binding
// adapters library, which can't be had here (databinding-adapters is not served). Only the member
// the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets ImageView attributes from binding expressions.
 */
public class ImageViewBindingAdapter {

    /**
     * Shows drawable in the view; null clears it.
     */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
