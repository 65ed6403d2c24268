/*
 * Holds the given remarks and error strings under those keys; HashMap accepts null values for
 * either.
 */
package app.bridge;

import com.weldeza.ads.InviteBinder;

import java.util.HashMap;

public class RemarksMap extends HashMap<String, Object> {
    public RemarksMap(InviteBinder binder, String remarks, String error) {
        put("remarks", remarks);
        put("error", error);
    }
}
