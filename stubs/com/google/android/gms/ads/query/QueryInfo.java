// Stand-in for Google Mobile Ads' QueryInfo (play-services-ads, which can't be had here): the signal query a bidding
// request carries for one ad format. No ad server sits behind it, so generating one succeeds at once with a fresh
// opaque query, reported to the callback. Called members only.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;
import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        // Succeeds at once; the SDK generates asynchronously and can report onFailure.
        callback.onSuccess(new QueryInfo(format.name().toLowerCase(Locale.ROOT) + ":" + UUID.randomUUID()));
    }

    public String getQuery() {
        return query;
    }
}
