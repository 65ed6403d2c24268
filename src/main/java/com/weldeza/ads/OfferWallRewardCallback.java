/*
 * Receives offer-wall reward totals for an OfferWallSession and turns increases in the running
 * total into reward grants. Each callback clears the session's loading flag. The session's
 * totalRewards keeps the last total seen, and only the difference from it is granted.
 */
package com.weldeza.ads;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.model.SpinReward;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class OfferWallRewardCallback implements OkSpin.QueryRewardsCallback {
    public final OfferWallSession owner;

    public OfferWallRewardCallback(OfferWallSession session) {
        owner = session;
    }

    @Override
    public void onGetRewardsError(com.spin.ok.gp.utils.Error error) {
        // A null error falls back to a built-in message.
        String errorMsg = error == null ? decode(new byte[]{}, new byte[]{113, -26}) : error.getMsg();
        LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{-66, -79}), errorMsg,
                owner.adSlot, false);
        ((AtomicBoolean) owner.loading).set(false);
    }

    @Override
    public void onGetRewards(SpinReward spinReward) {
        ((AtomicBoolean) owner.loading).set(false);
        int currRewards = spinReward.getOfferWallTotalRewards();

        // A total that is unchanged or not positive is ignored, and the stored total stays as it
        // is.
        if (currRewards == ((AtomicInteger) owner.totalRewards).get() || currRewards <= 0) {
            return;
        }
        // A stored total of 0 means no baseline exists yet, so the first positive total is stored
        // without a grant. For example, stored 0 then 50 grants nothing; 50 then 80 grants 30 and
        // stores 80; 50 then 40 grants nothing and stores 40 as the new baseline.
        if (((AtomicInteger) owner.totalRewards).get() != 0
                && currRewards >= ((AtomicInteger) owner.totalRewards).get()) {
            int rewards = currRewards - ((AtomicInteger) owner.totalRewards).get();
            OfferWallApi api = (OfferWallApi) owner.api;
            if (api != null) {
                api.grantReward(owner.placementId, rewards);
            }
            ((AtomicInteger) owner.totalRewards).set(currRewards);

        } else {
            ((AtomicInteger) owner.totalRewards).set(currRewards);
        }
    }

    // XORs the data in place with the repeating key and reads it as UTF-8
    private static String decode(byte[] data, byte[] key) {
        // keyIndex wraps to 0 whenever it reaches the key length, so a short key repeats across
        // the data.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

}
