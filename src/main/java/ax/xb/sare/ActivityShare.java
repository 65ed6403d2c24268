/*
 * Shares text, a URL and a link from the current activity through UrlUtils.ShareBuilder, and
 * reports outcomes to a ShareListener under channel code 3. onShareParams first checks that an
 * activity exists and that at least one of text, subject or link is set. It then fills the builder
 * with the text, cut to fit, and the subject parsed as a URL. Finally it passes the link to
 * resolveShareUri with a DispatchAction that carries the params and the builder. The result of the
 * launched screen comes back through onActivityResult, which acts only on request code 9004 and
 * maps the result code to success or an error message.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.DispatchAction;
import com.weldeza.ads.ShareListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.app.BTShareParams;

public class ActivityShare extends ShareHandler {
    public ActivityShare(ShareListener callback) {
        super(callback);
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        // With no foreground activity nothing can be launched, so the method reports an error and
        // does not read shareParams.
        Activity activity = ActivityHolder.getCurrentActivity();
        int i = 0;
        if (null == activity) {
            byte[] data = {};
            byte[] key = {-70, 118};
            int j = 0;
            int k = 0;
            while (j < 29) {
                if (k >= 2) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            reportError(3, new String(data, charset));
        }
        if (null == activity) {
            byte[] data = {};
            byte[] key = {-128, 39};
            int j = 0;
            int k = 0;
            while (j < 16) {
                if (k >= 2) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            reportError(3, new String(data, charset));
        } else if (TextUtils.isEmpty(shareParams.text) && TextUtils.isEmpty(shareParams.subject) && TextUtils.isEmpty(shareParams.link)) {
            // When text, subject and link are all empty there is nothing to share, so the error
            // goes straight to the listener and is dropped if no listener is set.
            ShareListener shareListener = this.listener;
            if (shareListener != null) {
                byte[] data = {};
                byte[] key = {-74, -82};
                int j = 0;
                int k = 0;
                while (j < 34) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[j] ^= key[k];
                    j++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                shareListener.onError(3, new String(data, charset));
            }
        } else {
            UrlUtils.ShareBuilder shareBuilder = new UrlUtils.ShareBuilder(activity);
            if (!TextUtils.isEmpty(shareParams.text)) {
                // Text plus the link and a separator must fit in 240 characters.
                int length = shareParams.text.length();
                if (!TextUtils.isEmpty(shareParams.subject)) {
                    // i reserves room for the subject plus one separator character and stays 0
                    // when there is no subject.
                    i = 1 + shareParams.subject.length();
                }
                if (length + i <= 240) {
                    shareBuilder.setMimeType(shareParams.text);
                } else {
                    // For example, text of 250 characters and a subject of 19 give i = 20; 250 +
                    // 20 > 240, so the first 220 characters are kept. A subject of 250 characters
                    // gives max(0, -11) = 0, so the text becomes empty.
                    shareBuilder.setMimeType(shareParams.text.substring(0, Math.max(0, 240 - i)));
                }
            }
            if (!TextUtils.isEmpty(shareParams.subject)) {
                // A subject that does not parse as a URL is reported as an error, but the method
                // still goes on to resolveShareUri with a builder that has no URL.
                try {
                    shareBuilder.setUrl(new URL(shareParams.subject));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    ShareListener shareListener2 = this.listener;
                    if (shareListener2 != null) {
                        shareListener2.onError(3, e.getMessage());
                    }
                }
            }
            // The link, which may be empty, is resolved by the inherited resolveShareUri;
            // DispatchAction receives the params and the filled builder to finish the share.
            resolveShareUri(shareParams.link, new DispatchAction(shareParams, shareBuilder));
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 9004 belongs to this share flow; results for other request codes are
        // ignored.
        if (9004 != i) {
            return;
        }
        if (null == this.listener) {
            return;
        }
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. A cancel is reported through
        // onError, not onCancel.
        if (-1 == i2) {
            this.listener.onSuccess(3);
        } else if (0 == i2) {
            byte[] data = {};
            byte[] key = {-106, 79};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            int k = 0;
            while (j < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            this.listener.onError(3, new String(data, charset));
        } else {
            // Any other result code is appended after the message, so a code of 5 makes the
            // message end with "5".
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-75, -39};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            int k = 0;
            while (j < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            this.listener.onError(3, builder.append(new String(data, charset)).append(i2).toString());
        }
    }
}
