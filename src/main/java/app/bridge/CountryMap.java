/*
 * Builds a request map that holds only "country", read from the promo info in the stored "Config"
 * EndcardConfig. The map stays empty when there is no config, no promo info or an empty country.
 */
package app.bridge;

import android.text.TextUtils;

import com.app.walk.sdk.common.AppConstants;
import com.app.walk.sdk.common.EndcardConfig;
import com.app.walk.sdk.common.PromoInfo;

import java.util.HashMap;

public class CountryMap extends HashMap<String, String> {
    public CountryMap(LoginManager2 bridge) {
        String tag = AppConstants.TAG;
        EndcardConfig config = AppConstants.Storage.INSTANCE.read("Config", EndcardConfig.class);
        if (config != null) {
            PromoInfo promoInfo = config.promoInfo;
            if (promoInfo != null && !TextUtils.isEmpty(promoInfo.country)) {
                put("country", config.promoInfo.country);
            }
        }
    }
}
