/*
 * Maps scene ids 0 to 19 to string names, filled by the instance initializer each time a map is
 * constructed. Ids 0 and 14 map to empty strings, which get returns as present values, unlike the
 * null it returns for an id above 19.
 */
package walk.xgjb.walksaturn.model.task;

import java.util.HashMap;

class SceneNames extends HashMap<Integer,String> {
    {
        put(0, "");
        put(1, "sign_daily");
        put(2, "offerwall");
        put(3, "newer_reward");
        put(4, "newer_task");
        put(5, "withdraw");
        put(6, "share_apk");
        put(7, "sign_continuous");
        put(8, "recharge");
        put(9, "telegram");
        put(10, "personal");
        put(11, "gift_card");
        put(12, "activity");
        put(13, "activity_draw");
        put(14, "");
        put(15, "qrCode");
        put(16, "newsShare");
        put(17, "ReservedValue1");
        put(18, "ReservedValue2");
        put(19, "cb_newer_reward");
    }
}
