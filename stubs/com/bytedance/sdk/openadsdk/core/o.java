// Stand-in for a class of the Pangle SDK (its network core, obfuscated name core.o), which can't be had here.
// b2h9WqKA(url) sends an ad's win or loss notice (RewardFactory.notifyBidWin/notifyBidLoss): nothing calls out, the
// addresses are kept in sent. It is also the SDK manager that an HTTP callback or an image load's stats reporter is
// made for (HttpErrorCallback, StatsReporter): its context, hEIhrqqe.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class o {
    public final List<String> sent = new CopyOnWriteArrayList<>();
    public Context hEIhrqqe;

    public void b2h9WqKA(String url) {
        sent.add(url);
    }
}
