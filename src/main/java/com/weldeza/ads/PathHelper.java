/*
 * Appends host and path to the given builder and returns all its text, earlier contents included.
 */
package com.weldeza.ads;

/**
 * Builds request URLs from a host and a path.
 */
public final class PathHelper {

    public static String concat(StringBuilder sb, String host, String path) {
        sb.append(host);
        sb.append(path);
        return sb.toString();
    }
}
