/*
 * Base class for share implementations. It turns a share target string into a Uri, reports errors
 * to a ShareListener, and offers empty hooks that subclasses override. resolveShareUri routes
 * input by scheme: non-web strings go through getFileUri to a FileProvider Uri, and web ones are
 * handed to a DownloadCallback registered on AdMessage under the url. Scheme names, the path
 * marker, the provider suffix and the log fragments come from byte arrays XORed with a repeating
 * two-byte key.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.weldeza.ads.ActivityHolder;
import com.sdk.walk.core.util.DownloadCallback;
import com.weldeza.ads.LogHelper;
import com.weldeza.ads.ShareListener;
import com.weldeza.ads.Strings;

import java.io.File;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.app.BTShareParams;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

import core.web.message.AdMessage;

public abstract class ShareHandler {

    public static final String TAG;

    static {
        byte[] bArr = new byte[]{};
        Strings.decoder.decode(bArr, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        // getSimpleName is taken on ShareHandler.class itself, so every subclass logs under this
        // same tag, not its own name.
        TAG = ShareHandler.class.getSimpleName();
    }

    /**
     * Public and possibly null, so reportError checks it before forwarding.
     */
    public ShareListener listener;

    public ShareHandler(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * callback must be non-null. It gets null when url is empty or no activity is held, and it
     * gets getFileUri's result, which may also be null, for non-web input. On the web branch this
     * method does not call it itself and leaves delivery to the DownloadCallback. A bare path such
     * as /data/x.png parses with no scheme, so it goes to getFileUri.
     */
    public void resolveShareUri(String url, UriCallback callback) {
        if (TextUtils.isEmpty(url) || ActivityHolder.get() == null) {
            callback.onUriReady(null);
        } else {
            Context context = ActivityHolder.get().getApplicationContext();
            Uri uri = Uri.parse(url);
            if (!isWebUri(uri)) {
                callback.onUriReady(getFileUri(context, url));
            } else {
                AdMessage fileObserver = AdMessage.getInstance();
                fileObserver.addListener(url, new DownloadCallback(this, context, callback));
            }
        }
    }

    /**
     * This and the next two hooks do nothing here; a subclass overrides only the ones it needs.
     */
    public void onHostActivity(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onShareParams(BTShareParams param) {
    }

    public void reportError(int errCode, String errMsg) {
        // XOR-decode the log fragments in place
        byte[] prefixBytes = new byte[]{};
        byte[] prefixKey = new byte[]{-103, -88};
        // k wraps to 0 once it reaches the key length, so key bytes are used in turn: index 0
        // takes key[0], index 1 takes key[1], and index 2 takes key[0] again.
        for (int i = 0, k = 0; i < prefixBytes.length; i++, k++) {
            if (k >= prefixKey.length) {
                k = 0;
            }
            prefixBytes[i] ^= prefixKey[k];
        }
        StringBuilder sb = new StringBuilder()
                .append(new String(prefixBytes, StandardCharsets.UTF_8))
                .append(errCode);
        byte[] middleBytes = new byte[]{-9};
        byte[] middleKey = new byte[]{-51, 47};
        for (int i = 0, k = 0; i < middleBytes.length; i++, k++) {
            if (k >= middleKey.length) {
                k = 0;
            }
            middleBytes[i] ^= middleKey[k];
        }
        LogHelper.appendAndLog(sb, new String(middleBytes, StandardCharsets.UTF_8), errMsg, TAG, false);
        // Logging comes first, so the error is recorded even when no listener is set.
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    /**
     * Does the same lookup as AppChecker.isAppInstalled but logs under this class's TAG.
     */
    public boolean isPackageInstalled(Context ctx, String packageName) {
        if (ctx != null && !TextUtils.isEmpty(packageName)) {
            try {
                ctx.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                LogImp.logDebug(TAG, e.getLocalizedMessage(), false);
            }
        }
        return false;
    }

    /**
     * Compares the scheme with two decoded names, ignoring case. A Uri with no scheme has
     * getScheme() null, and equalsIgnoreCase(null) is false, so it is not treated as web.
     */
    public boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        byte[] schemeBytes = new byte[]{};
        byte[] schemeKey = new byte[]{-46, -24};
        for (int i = 0, k = 0; i < schemeBytes.length; i++, k++) {
            if (k >= schemeKey.length) {
                k = 0;
            }
            schemeBytes[i] ^= schemeKey[k];
        }
        if (new String(schemeBytes, StandardCharsets.UTF_8).equalsIgnoreCase(uri.getScheme())) {
            return true;
        }
        byte[] otherSchemeBytes = new byte[]{};
        byte[] otherSchemeKey = new byte[]{-75, -111};
        for (int i = 0, k = 0; i < otherSchemeBytes.length; i++, k++) {
            if (k >= otherSchemeKey.length) {
                k = 0;
            }
            otherSchemeBytes[i] ^= otherSchemeKey[k];
        }
        return new String(otherSchemeBytes, StandardCharsets.UTF_8).equalsIgnoreCase(uri.getScheme());
    }

    /**
     * filePath must be non-null because contains is called on it first. Returns null when the file
     * does not exist, when context is null, or when FileProvider throws.
     */
    public Uri getFileUri(Context context, String filePath) {
        byte[] prefixBytes = new byte[]{};
        byte[] prefixKey = new byte[]{-20, 112};
        for (int i = 0, k = 0; i < prefixBytes.length; i++, k++) {
            if (k >= prefixKey.length) {
                k = 0;
            }
            prefixBytes[i] ^= prefixKey[k];
        }
        if (filePath.contains(new String(prefixBytes, StandardCharsets.UTF_8))) {
            // The cut is always the first six characters, whatever position the marker was found
            // at.
            filePath = filePath.substring(6);
        }
        File file = new File(filePath);
        if (file.exists() && context != null) {
            try {
                Context appContext = context.getApplicationContext();
                // The authority is the package name plus a decoded suffix. It must match a
                // FileProvider declared in the manifest, or getUriForFile throws
                // IllegalArgumentException and null is returned.
                StringBuilder sb = new StringBuilder().append(context.getPackageName());
                byte[] bArr = new byte[]{};
                byte[] key = new byte[]{78, -6};
                for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[i] ^= key[k];
                }
                return FileProvider.getUriForFile(appContext,
                        sb.append(new String(bArr, StandardCharsets.UTF_8)).toString(), file);
            } catch (Exception e) {
                LogImp.logDebug(TAG, e.getLocalizedMessage(), false);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Receives the resolved Uri, or null when none could be produced.
     */
    public interface UriCallback {
        void onUriReady(Uri uri);
    }
}
