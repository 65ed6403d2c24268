/*
 * Sets "tid" from the SessionStore state: state 3 gives 0 and any other state gives 1.
 */
package app.bridge;

import com.app.walk.sdk.common.SessionStore;

import java.util.HashMap;

public class TidMap extends HashMap<String, Object> {
    public TidMap(LoginManager2 bridge) {
        int state = SessionStore.state.get();
        int tid = state == 3 ? 0 : 1;
        put("tid", tid);
    }
}
