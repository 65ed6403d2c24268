/*
 * Request tied to a reward ad view holder whose impression report sends the ad's resume trackers,
 * passing the endcard controller's current position.
 */
package com.weldeza.ads;

public class TrackedRequest extends BaseRequest3 {
    public final RewardAdViewHolder owner;
    public final EndcardController source;

    public TrackedRequest(RewardAdViewHolder rewardAdViewHolder, String name, RequestInfo requestInfo, RequestHeaders requestHeaders, EndcardController endcardController) {
        super(name, requestInfo, requestHeaders);
        this.owner = rewardAdViewHolder;
        this.source = endcardController;
    }

    @Override
    public void reportImpression() {
        AdModel adModel = this.owner.adModel;
        // Checks adModel, its material info and its trackers for null first; if any of them is
        // null, nothing is sent.
        if (adModel != null && adModel.getMaterialInfo() != null && this.owner.adModel.getMaterialInfo().trackers != null) {
            this.owner.adModel.getMaterialInfo().trackers.sendResumeTrackers(this.source.getPosition());
        }
    }
}
