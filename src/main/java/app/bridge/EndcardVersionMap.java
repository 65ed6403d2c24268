/*
 * Builds a map holding an endcard entry's name under the key "name" and its version under "ver".
 */
package app.bridge;

import com.weldeza.ads.EndcardEntry;
import com.weldeza.ads.EndcardStateHandler;

import java.util.HashMap;

public class EndcardVersionMap extends HashMap<String, Object> {
    public EndcardVersionMap(EndcardStateHandler endcardStateHandlerImpl, EndcardEntry record) {
        put("name", record.name);
        put("ver", record.version);
    }
}
