// Stand-in for Google Mobile Ads' query AdInfo (play-services-ads, which can't be had here): the signal query and the
// bid's ad string that a bidding request carries. Called members only.
package com.google.android.gms.ads.query;

public class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
