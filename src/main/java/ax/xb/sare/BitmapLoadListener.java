/*
 * Relays the outcome of a Glide image request into an ImageSaveTask. A failure passes a null
 * bitmap with the exception text, and a success passes the loaded bitmap with no error. Both
 * callbacks return false, so Glide still goes on to its own target handling.
 */
package ax.xb.sare;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import core.web.message.AdMessage;

public class BitmapLoadListener implements RequestListener {

    /**
     * When non-null this must be an ImageSaveTask, since both callbacks cast it to one. A null
     * sink makes both callbacks do nothing but return false.
     */
    public final AdMessage.MessageSink callback;

    public BitmapLoadListener(AdMessage.MessageSink callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        AdMessage.MessageSink callback = this.callback;
        if (callback != null) {
            // String.valueOf turns a null exception into the text "null" rather than throwing, so
            // saveBitmap always receives a non-null error string here.
            String msg = String.valueOf(e);
            ((ImageSaveTask) callback).saveBitmap(null, msg);
        }

        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        AdMessage.MessageSink callback = this.callback;
        if (callback != null) {
            ((ImageSaveTask) callback).saveBitmap(bitmap, null);
        }

        return false;
    }

}
