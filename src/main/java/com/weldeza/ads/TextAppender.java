/*
 * Appends counter and query to sb, copies all of sb's text onto sbBuf, then returns a new builder
 * holding only cmd.
 */
package com.weldeza.ads;

public final class TextAppender {
    public static StringBuilder appendFormatted(StringBuilder sb, int counter, String query, StringBuffer sbBuf, String cmd) {
        sb.append(counter).append(query);
        sbBuf.append(sb.toString());
        return new StringBuilder().append(cmd);
    }
}
