/*
 * Receives the items an ad load produced and passes the first one back to the AdRequestManager
 * that started the load, together with the slot and TimingStats captured at construction. Both
 * follow-up paths hand the manager a callback wrapper built from the same manager, item and stats,
 * so the request and its wrapper share one stats object.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.AdSlot;

public class PreloadCallback implements com.bytedance.sdk.openadsdk.core.aLvQGE.Xw6rDY
{
    public final AdSlot adSlot;

    /**
     * The caller's TimingStats, passed unchanged both to the manager's request and into the
     * wrapper around it.
     */
    public final TimingStats listener;

    public final AdRequestManager owner;

    public PreloadCallback(final AdRequestManager adManager2, final AdSlot adSlot2,
                   final TimingStats requestInfo)
    {
        this.owner = adManager2;
        this.adSlot = adSlot2;
        this.listener = requestInfo;
    }

    @Override
    public void hEIhrqqe(final ItemHolder itemHolder, final AdResult adResult)
    {
        // A null holder, a null list or an empty list all report error code -3 through the result
        // dispatcher.
        if (itemHolder == null || itemHolder.items == null || itemHolder.items.size() == 0)
        {
            // errorCode is set on the incoming result before dispatch, so the dispatcher reads -3
            // from that same object.
            adResult.errorCode = -3;
            AdResult.dispatchResult(adResult);
        }
        else
        {
            // Only the first item is used, and any further items are ignored.
            final AdModel adItem = itemHolder.items.get(0);
            // Valid ads take the slot-based request with a load wrapper, and others take the plain
            // request with a show callback.
            if (AdModel.isValidAd(adItem))
            {
                owner.requestAdWithSlot(adItem, adSlot, listener, new LoadCallbackWrapper(owner, com.bytedance.sdk.openadsdk.utils.aLvQGE.UqKsSMjZ(adItem), adItem, listener));
            }
            else
            {
                owner.requestAd(adItem, listener, new ShowAdCallback(owner, com.bytedance.sdk.openadsdk.utils.aLvQGE.UqKsSMjZ(adItem), adItem, listener));
            }
        }
    }

    /**
     * Errors reported here are not passed to the listener.
     */
    @Override
    public void a(final int n, final String s)
    {
    }
}
