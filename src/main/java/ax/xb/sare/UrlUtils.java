/*
 * URL helpers for sharing: two single-entry string sets, an encoder for URL text, and a builder
 * that collects share settings for an activity. Set entries, the charset name and exception
 * messages come from byte arrays XORed with a repeating two-byte key. The set entries are built
 * when the class loads, and the others when their branch runs. The builder's url and mimeType
 * setters throw rather than overwrite a value that is already set.
 */
package ax.xb.sare;

import android.app.Activity;
import android.net.Uri;

import com.weldeza.ads.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class UrlUtils {

    /**
     * The references are final, but the sets stay mutable HashSets; each is filled with one
     * decoded entry by an instance initializer.
     */
    public static final Set<String> trustedSet;
    public static final Set<String> blockedSet;

    static {
        byte[] bArr = new byte[]{};
        Strings.decoder.decode(bArr, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        Strings.decoder.decode(new byte[]{}, new byte[]{});
        trustedSet = new HashSet<String>() {
            {
                // XOR-decode the entry in place
                byte[] bArr = new byte[]{};
                byte[] key = new byte[]{-12, -1};
                for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[i] ^= key[k];
                }
                add(new String(bArr, StandardCharsets.UTF_8));
            }
        };
        blockedSet = new HashSet<String>() {
            {
                byte[] bArr = new byte[]{};
                byte[] key = new byte[]{29, 6};
                for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[i] ^= key[k];
                }
                add(new String(bArr, StandardCharsets.UTF_8));
            }
        };
    }

    /**
     * A null url gives an empty string instead of an exception. Encoding follows URLEncoder form
     * rules, so with an ASCII-compatible charset "a b&c" becomes "a+b%26c". An unsupported charset
     * name comes out as an unchecked RuntimeException that wraps the original.
     */
    public static String encodeUrl(String url) {
        if (url == null) {
            return "";
        }
        try {
            byte[] bArr = new byte[]{};
            byte[] key = new byte[]{-41, -95};
            for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                bArr[i] ^= key[k];
            }
            String encoded = URLEncoder.encode(url, new String(bArr, StandardCharsets.UTF_8));
            return encoded;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The fields are public, so assigning them directly skips the setters' once-only checks.
     */
    public static class ShareBuilder {
        public final Activity activity;
        public URL url;
        public String mimeType;
        public Uri fileUri;
        public boolean chooser;

        /**
         * A null activity throws IllegalArgumentException. The final field is assigned only on the
         * non-null path, and the early return keeps that assignment definite.
         */
        public ShareBuilder(Activity activity) {
            if (activity != null) {
                this.activity = activity;
                return;
            }
            byte[] bArr = new byte[]{};
            byte[] key = new byte[]{-32, 85};
            for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                bArr[i] ^= key[k];
            }
            throw new IllegalArgumentException(new String(bArr, StandardCharsets.UTF_8));
        }


        /**
         * Null is rejected with IllegalArgumentException before the once-only check. A second call
         * throws IllegalStateException even when it passes the same value, so the MIME type can be
         * set only once.
         */
        public ShareBuilder setMimeType(String mimeType) {
            if (mimeType == null) {
                byte[] bArr = new byte[]{};
                byte[] key = new byte[]{-120, 116};
                for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[i] ^= key[k];
                }
                throw new IllegalArgumentException(new String(bArr, StandardCharsets.UTF_8));
            }
            if (this.mimeType == null) {
                this.mimeType = mimeType;
                return this;
            }
            byte[] bArr = new byte[]{};
            byte[] key = new byte[]{-85, 47};
            for (int i = 0, k = 0; i < bArr.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                bArr[i] ^= key[k];
            }
            throw new IllegalStateException(new String(bArr, StandardCharsets.UTF_8));
        }


        /**
         * Unlike setMimeType, this accepts null. setUrl(null) leaves url null, so a later call
         * still succeeds, but any call after a non-null URL has been set throws
         * IllegalStateException.
         */
        public ShareBuilder setUrl(URL url) {
            if (this.url == null) {
                this.url = url;
                return this;
            }
            byte[] bArr = new byte[]{};
            byte[] key = new byte[]{53, 59};
            for (int i = 0, k = 0; i < 16; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                bArr[i] ^= key[k];
            }
            throw new IllegalStateException(new String(bArr, StandardCharsets.UTF_8));
        }
    }
}
