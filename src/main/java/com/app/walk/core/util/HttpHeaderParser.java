/*
 * Two static helpers. One picks the charset out of a Content-Type header, with UTF-8 as the
 * default. The other turns an RFC 1123 date into epoch milliseconds, giving 0 for anything it
 * cannot read.
 */
package com.app.walk.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads values out of HTTP response headers. */
public class HttpHeaderParser {

    /** JSON text is UTF-8 unless the server names another charset. */
    private static final String DEFAULT_CONTENT_CHARSET = "UTF-8";

    private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /** The charset parameter of Content-Type, or UTF-8 when there is none. */
    public static String parseCharset(Map<String, String> headers) {
        if (headers == null) {
            return DEFAULT_CONTENT_CHARSET;
        }
        // Only these two spellings are looked up, so a header stored as CONTENT-TYPE is not found
        // and UTF-8 is returned.
        String contentType = headers.get("Content-Type");
        if (contentType == null) {
            contentType = headers.get("content-type");
        }
        if (contentType != null) {
            // Index 0 is the media type, so parameters start at 1: for application/json;
            // charset="utf-8" the loop finds charset and returns utf-8 with the quotes removed.
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                // A parameter with no equals sign, or with more than one, splits into a length
                // other than 2 and is skipped.
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].replace("\"", "");
                }
            }
        }
        return DEFAULT_CONTENT_CHARSET;
    }

    /** An RFC 1123 date as epoch milliseconds, or 0 when it cannot be parsed. */
    public static long parseDateAsEpoch(String dateStr) {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe, and
            // Locale.US keeps the day and month names in English.
            SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0L;
        }
    }
}
