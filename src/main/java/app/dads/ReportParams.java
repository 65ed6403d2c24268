/*
 * A string-to-object map filled at construction with the fixed number 8, the last result held in
 * ShareState, and the task's request user id, each under a decoded key.
 */
package app.dads;

import com.weldeza.ads.Decoders;
import com.weldeza.ads.ShareState;

import java.util.HashMap;

public class ReportParams extends HashMap<String, Object> {
    public ReportParams(FyberAdapter task) {
        super();
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 8);
        // The cast throws ClassCastException if lastResult holds anything other than a String or
        // null.
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), (String) ShareState.lastResult.get());
        String key = Decoders.decoder.decode(new byte[]{}, new byte[]{});
        String tag = FyberAdapter.TAG;
        put(key, task.request.userId);
    }
}
