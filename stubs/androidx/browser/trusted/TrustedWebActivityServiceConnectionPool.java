// Stand-in for androidx.browser's TrustedWebActivityServiceConnectionPool (androidx.browser is not served
// here). The pool keeps one connection per origin; hEIhrqqe is the deferred step that drops the
// connection of an origin from the pool. Only the members the app calls.
package androidx.browser.trusted;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class TrustedWebActivityServiceConnectionPool {
    private final Map<Uri, Object> mConnections = new HashMap<>();

    public static void hEIhrqqe(TrustedWebActivityServiceConnectionPool pool, Uri origin) {
        pool.mConnections.remove(origin);
    }
}
