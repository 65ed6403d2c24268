// Stand-in for the Pangle SDK's web resource types (obfuscated name adexpress.c.c), a library that can't be had here:
// hEIhrqqe(url) tells an ad page's request by its address's file extension (a_2: HTML, JS, CSS, IMAGE or OTHER), and
// a() gives the type's MIME type. Called members only.
package com.bytedance.sdk.component.adexpress.c;

import java.util.Locale;

public class c {

    public enum a_2 {
        HTML("text/html"),
        JS("application/x-javascript"),
        CSS("text/css"),
        IMAGE("image/*"),
        OTHER("");

        private final String mimeType;

        a_2(String mimeType) {
            this.mimeType = mimeType;
        }

        public String a() {
            return mimeType;
        }
    }

    public static a_2 hEIhrqqe(String url) {
        if (url == null) {
            return a_2.OTHER;
        }
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        path = path.toLowerCase(Locale.ROOT);
        if (path.endsWith(".html") || path.endsWith(".htm")) {
            return a_2.HTML;
        }
        if (path.endsWith(".js")) {
            return a_2.JS;
        }
        if (path.endsWith(".css")) {
            return a_2.CSS;
        }
        if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif")
                || path.endsWith(".webp") || path.endsWith(".bmp")) {
            return a_2.IMAGE;
        }
        return a_2.OTHER;
    }
}
