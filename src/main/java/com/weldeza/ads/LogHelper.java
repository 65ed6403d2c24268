/*
 * Appends text and then suffix to the caller's builder, changing it, and logs its whole contents
 * under tag.
 */
package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public final class LogHelper {

    public static void appendAndLog(StringBuilder sb, String text, String suffix, String tag, boolean flag) {
        sb.append(text);
        sb.append(suffix);
        LogImp.logDebug(tag, sb.toString(), flag);
    }
}
