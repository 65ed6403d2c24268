// Stand-in for a class of the Pangle SDK (its network core, obfuscated name core.o), which can't be had here.
// b2h9WqKA(url) sends an ad's win or loss notice (RewardFactory.notifyBidWin/notifyBidLoss): nothing calls out, the
// addresses are kept in sent. It is also the SDK manager that an HTTP callback or an image load's stats reporter is
// made for (HttpErrorCallback, StatsReporter): its context, hEIhrqqe. QmHjeejl(slot, params, count, callback) requests
// ads for a slot (ResultSink's preload): the stand-in has no ad server, so one plain ad comes back at once.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.weldeza.ads.AdRequestParams;
import com.weldeza.ads.AdResult;
import com.weldeza.ads.ItemEntry;
import com.weldeza.ads.ItemHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class o implements aLvQGE<com.bytedance.sdk.openadsdk.b.Xw6rDY> {
    public final List<String> sent = new CopyOnWriteArrayList<>();
    public Context hEIhrqqe;

    public void b2h9WqKA(String url) {
        sent.add(url);
    }

    public void QmHjeejl(AdSlot adSlot, AdRequestParams params, int count, aLvQGE.Xw6rDY callback) {
        ItemHolder holder = new ItemHolder();
        holder.items.add(new ItemEntry());
        holder.count = holder.items.size();
        callback.hEIhrqqe(holder, new AdResult());
    }
}
