package com.weldeza.ads;

/**
 * Finishes a log message: appends the parts to the started builder, in order.
 */
public final class MessageBuilder {

    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
