/*
 * Runnable that delivers an ad event for one instance id through an IronSource controller. For
 * RewardedVideo and Interstitial it asks the controller for a listener matching the type and
 * passes the listener the type and the id. For OfferWall it calls onOWAdClosed on the controller's
 * W4E1w0rH field. Any other type does nothing.
 */
package com.weldeza.ads;

public final class AdEventNotifier implements Runnable {
    public com.ironsource.sdk.controller.x controller;
    public com.ironsource.sdk.g.d.e adType;
    public String instanceId;

    public AdEventNotifier(com.ironsource.sdk.controller.x controller, com.ironsource.sdk.g.d.e type, String instanceId) {
        this.controller = controller;
        this.adType = type;
        this.instanceId = instanceId;
    }

    @Override
    public void run() {
        com.ironsource.sdk.g.d.e type = this.adType;
        if (type == com.ironsource.sdk.g.d.e.RewardedVideo || type == com.ironsource.sdk.g.d.e.Interstitial) {
            com.ironsource.sdk.controller.x controller = this.controller;
            int i = com.ironsource.sdk.controller.x.n;

            com.ironsource.sdk.j.a.a_2 listener = controller.Ms4VAMPU(type);
            // A null lookup result turns the event into a no-op.
            if (listener != null) {
                listener.a(this.adType, this.instanceId);
            }
        } else if (type == com.ironsource.sdk.g.d.e.OfferWall) {
            this.controller.W4E1w0rH.onOWAdClosed();
        }
    }
}
