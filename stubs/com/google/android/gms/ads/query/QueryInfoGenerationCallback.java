// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (play-services-ads, which can't be had here): the outcome
// of QueryInfo.generate.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {

    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
