/*
 * Keeps one process-wide map from OfferKey to a Long, created lazily by getInstance, with keys
 * compared by offerId.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FrequencyLimiter {

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    public Map<OfferKey,Long> lastShown = new ConcurrentHashMap<>();

    public static FrequencyLimiter instance;

    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new FrequencyLimiter();
                }
            }
        }
        return instance;
    }

    public static class OfferKey {
        public String offerId;

        @Override
        public boolean equals(@Nullable Object obj) {
            if(this == obj)
                return true;
            if(obj == null || OfferKey.class != obj.getClass())
                return false;
            OfferKey other =(OfferKey) obj;
            // Distinct keys with null offerId never compare equal, so such a key only matches
            // itself in the map.
            return offerId != null && offerId.equals(other.offerId);
        }

        @Override
        public int hashCode() {
            int code = 0;
            // A null or empty offerId hashes to 0; equal keys always share a non-null offerId, so
            // equal keys hash alike.
            if(!TextUtils.isEmpty(this.offerId)){
                code+=offerId.hashCode();
            }
            return code ;
        }
    }

}
