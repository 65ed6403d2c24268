// Stand-in for the OkSpin SDK's internals (obfuscated names), a library that can't be had here: the deferred steps
// that tell the app's callbacks their outcome: TjHrCp6T a rewards query's error, SHV6Fs4o its rewards, AEjiVMbE a
// payout's error. Only the members the app calls.
package com.spin.ok.gp.code;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.model.SpinReward;
import com.spin.ok.gp.utils.Error;

public final class u2bcu2c8 {
    private u2bcu2c8() {
    }

    public static void TjHrCp6T(OkSpin.QueryRewardsCallback callback, Error error) {
        callback.onGetRewardsError(error);
    }

    public static void SHV6Fs4o(OkSpin.QueryRewardsCallback callback, SpinReward reward) {
        callback.onGetRewards(reward);
    }

    public static void AEjiVMbE(OkSpin.PayoutCallback callback, Error error) {
        callback.onPayoutError(error);
    }
}
