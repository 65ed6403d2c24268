/*
 * Maps ad result codes -1 through 9 to readable names such as SUCCESS or OFFER_WALL_REWARD; the
 * instance initializer fills all eleven entries each time a map is constructed.
 */
package walk.xgjb.walksaturn.model.task;

import java.util.HashMap;

class AdResultCodeNames extends HashMap<Integer, String> {
    {
        // Codes outside -1 to 9 are absent, so get returns null for them.
        put(-1, "UNKNOWN");
        put(0, "SUCCESS");
        put(1, "NOT_READY");
        put(2, "ACTION_INVALID");
        put(3, "ACTION_NOT_SUPPORT");
        put(4, "ACTION_TYPE_INVALID");
        put(5, "ACTION_TYPE_NOT_SUPPORT");
        put(6, "REWARD_VIDEO_REWARDED");
        put(7, "OFFER_WALL_OPENED");
        put(8, "OFFER_WALL_CLOSED");
        put(9, "OFFER_WALL_REWARD");
    }
}
