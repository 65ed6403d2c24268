// Stand-in for the adjoe protection library, which can't be had here: its device helper, with the one member the app calls.
package io.adjoe.protection;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    /**
     * The device id made from a source text: the same source always gives the same id (a name-based UUID), null gives null.
     */
    public static String MoCLuCHt(String source) {
        if (source == null) {
            return null;
        }
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
