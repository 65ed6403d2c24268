/*
 * Static helpers for the SDK's error logging. One writes an error line. The others append a
 * decoded text and then a value to a caller's StringBuilder, through either an ObjectPool or a
 * StringDecoder. All the decoder-based overloads end in the same single append.
 */
package com.weldeza.ads;

import android.util.Log;

import com.app.walk.base.common.StringDecoder;

/**
 * Error lines of the SDK: logs an error, and builds log lines from a hidden text and a value.
 */
public final class ErrorLogHelper {

    public static void error(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Appends the text read through the pool's decoder, then the value.
     */
    public static void appendDecoded(ObjectPool pool, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        // The decoded text comes first, then the value, with no separator between them.
        builder.append(pool.xorDecode(encoded, key)).append(value);
    }

    /**
     * The same, with the text read through a string decoder (the web view bridge's CodecHolder.decoder).
     */
    public static void appendLog(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        // The decoder argument picks the StringDecoder overload of appendDecoded below.
        appendDecoded(decoder, encoded, key, builder, value);
    }

    /**
     * Appends the text read through the decoder, then the value (the form TaskReportHelper calls).
     */
    public static void append(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        // Same delegation as appendLog, under the name another caller uses.
        appendDecoded(decoder, encoded, key, builder, value);
    }

    /** The same, with the text read through a string decoder (the form TaskDispatcher calls). */
    public static void appendDecoded(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder,
                                     String value) {
        builder.append(decoder.xorDecode(encoded, key)).append(value);
    }
}
