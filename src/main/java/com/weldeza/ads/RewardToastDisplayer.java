/*
 * Shows a long toast naming the rewards earned and the currency name taken from the SDK's saved
 * config.
 */
package com.weldeza.ads;

import android.content.Context;
import android.widget.Toast;

import io.adjoe.sdk.R;
import io.adjoe.sdk.SharedPreferencesProvider;

/**
 * Tells the user of a reward the offerwall credited with a toast: the rewards and the currency's name.
 */
public final class RewardToastDisplayer {

    private RewardToastDisplayer() {
    }

    public static void showToast(Context context, String packageName, long rewardsEarned, String assetUri,
                                 String textColor) {
        String currency = SharedPreferencesProvider.g8uRjFWg(context, "config_Currency", "rewards");
        // The string resource takes the reward count and the currency name as its two format
        // arguments, in that order.
        String text = context.getString(R.string.fg_notification_2_title_value_currency, rewardsEarned, currency);
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
