/*
 * Holds the settings for one share action: its type, text, subject, link and image URI, copied
 * from a mutable Builder. Each instance also carries a table of seven decoded template strings
 * keyed by the integers 0 through 6.
 */
package walk.xgjb.walksaturn.app;

import android.net.Uri;

import com.weldeza.ads.CipherHolder;

import java.util.HashMap;
import java.util.Map;

public class BTShareParams {

    public int shareType;
    public String text;
    public String subject;
    public String link;
    public Uri imageUri;

    public static class Builder {
        public int shareType;
        public String text;
        public String subject;
        public Uri imageUri;
        public String link;
    }

    /**
     * Only references are copied, so reassigning the Builder's fields afterwards does not change
     * this object.
     */
    public BTShareParams(Builder dy) {
        shareType = dy.shareType;
        text = dy.text;
        subject = dy.subject;
        link = dy.link;
        imageUri = dy.imageUri;
    }

    /**
     * The table is built in an instance initializer, so every BTShareParams decodes all seven
     * entries when it is constructed, whether or not they are used.
     */
    public Map<Integer, String> shareTemplates = new HashMap<>() {
        {
            put(0, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(1, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(2, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(3, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(4, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(5, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
            put(6, CipherHolder.cipher.xorDecode(new byte[]{}, new byte[]{}));
        }
    };

}
