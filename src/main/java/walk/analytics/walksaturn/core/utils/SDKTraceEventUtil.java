/*
 * Sends named trace events to ErrorReporter. traceEvent packs the URL, remarks, error text and
 * calling thread's id into a map under decoded keys, wraps it with EventFactory and reports it.
 * traceSimpleEvent is the same call with only a name.
 */
package walk.analytics.walksaturn.core.utils;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.StringDecoders;

import java.util.HashMap;

public class SDKTraceEventUtil {
    /**
     * Builds the event payload and reports it with a null first argument to
     * ErrorReporter.reportEvent. The map always holds four entries, even when the string arguments
     * are null.
     */
    public static void traceEvent(String eventName, String url, String remarks, String error) {
        stringDecoder(new byte[]{}, new byte[]{});
        stringDecoder(new byte[]{}, new byte[]{});
        stringDecoder(new byte[]{}, new byte[]{});
        Thread currentThread = Thread.currentThread();
        // Falls back to 0 when no current thread is available, so the payload always carries a
        // numeric thread id.
        final long currentThreadId = currentThread != null ? currentThread.getId() : 0L;

        // The anonymous HashMap subclass fills itself in an instance initializer, which is why the
        // captured thread id must be final.
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, new HashMap<String, Object>() {
            {
                put(stringDecoder(new byte[]{}, new byte[]{}), url);
                put(stringDecoder(new byte[]{}, new byte[]{}), remarks);
                put(stringDecoder(new byte[]{}, new byte[]{}), error);
                put(stringDecoder(new byte[]{}, new byte[]{}), currentThreadId);
            }
        }));
    }

    public static void traceSimpleEvent(String eventName) {
        // Passes null for url, remarks and error; HashMap accepts null values, so those keys are
        // still present with null values.
        traceEvent(eventName, null, null, null);
    }

    /**
     * Delegates every key decoding in this class to the shared StringDecoders.DEFAULT decoder.
     */
    private static String stringDecoder(byte[] data, byte[] secretKey) {
        return StringDecoders.DEFAULT.decode(data, secretKey);
    }
}
