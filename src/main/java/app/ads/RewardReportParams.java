/*
 * Builds the two-entry parameter map for a state report on one registry item: one value joins the
 * item's key with the given code, and the other holds the state name that TaskState derives from
 * the impression number.
 */
package app.ads;

import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.ConstantsHolder;
import com.weldeza.ads.ItemKey;
import com.weldeza.ads.RegistryItem;

import java.util.HashMap;
import java.util.Objects;

import walk.xgjb.walksaturn.model.task.TaskState;

public class RewardReportParams extends HashMap<String, Object> {
    public RewardReportParams(TaskDispatcher dispatcher, RegistryItem config, String code, int impression) {
        StringDecoder decoder = ConstantsHolder.decoder;
        String itemKey = decoder.xorDecode(new byte[0], new byte[0]);
        // Checked before ItemKey.from, so a null config fails here and no entry is added.
        Objects.requireNonNull(config);
        put(itemKey, ItemKey.from(config) + decoder.xorDecode(new byte[0], new byte[0]) + code);
        put(decoder.xorDecode(new byte[0], new byte[0]), TaskState.getStateName(impression));
    }
}
