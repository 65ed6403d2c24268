/*
 * Collects Google Mobile Ads query signals for interstitial and rewarded placement IDs and reports
 * them as one JSON string. collectSignals registers each placement in a shared map held by the
 * static CallbackRouter and starts an asynchronous QueryInfo.generate for it, entering the
 * LongTable once per placement. It then attaches SignalsCollectTask and calls notifyCompletion.
 * The task reads every entry of the shared map and calls the SignalsHandler once.
 */
package com.weldeza.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector2 implements AdSignalCollector {
    /**
     * Static field, so each new instance replaces it and all instances use the map of the most
     * recent router.
     */
    public static CallbackRouter signalRegistry;

    public SignalCollector2(CallbackRouter callbackRouter) {
        signalRegistry = callbackRouter;
    }

    @Override
    public void collectSignals(Context context, String[] strArr, String[] strArr2, SignalsHandler signalsHandler) {
        // Each enter call comes before its query starts, and the completion task is attached only
        // after every query has been started.
        LongTable longTable = new LongTable(2, (LongTableOwner) null);
        for (String str : strArr) {
            longTable.enter();
            generateQueryInfo(context, str, AdFormat.INTERSTITIAL, longTable);
        }
        for (String str2 : strArr2) {
            longTable.enter();
            generateQueryInfo(context, str2, AdFormat.REWARDED, longTable);
        }
        longTable.completionTask = new SignalsCollectTask(signalsHandler);
        longTable.notifyCompletion();
    }

    public final void generateQueryInfo(Context context, String str, AdFormat adFormat, LongTable longTable) {
        AdRequest build = new AdRequest.Builder().build();
        QueryInfoEntry entry = new QueryInfoEntry(str);
        QueryResultListener queryCallback = new QueryResultListener(entry, longTable);
        ((Map) signalRegistry.target).put(str, entry);
        QueryInfo.generate(context, adFormat, build, queryCallback);
    }

    public class SignalsCollectTask implements Runnable {
        public SignalsHandler handler;

        public SignalsCollectTask(SignalsHandler signalsHandler) {
            this.handler = signalsHandler;
        }

        @Override
        public void run() {
            // Maps each placement ID to its query string, or to null when no QueryInfo was
            // received.
            HashMap hashMap = new HashMap();
            String str = null;
            for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) SignalCollector2.signalRegistry.target).entrySet()) {
                QueryInfoEntry queryEntry = (QueryInfoEntry) entry.getValue();
                String str2 = queryEntry.placementId;
                QueryInfo queryInfo = queryEntry.queryInfo;
                hashMap.put(str2, queryInfo != null ? queryInfo.getQuery() : null);
                String str3 = queryEntry.error;
                // When several entries carry an error, the last one in map iteration order is
                // kept.
                if (str3 != null) {
                    str = str3;
                }
            }
            // An entry with a null query still adds a key, so the JSON path is taken whenever the
            // registry holds any entry.
            if (hashMap.size() > 0) {
                this.handler.onSignalsCollected(new JSONObject(hashMap).toString());
            } else if (str == null) {
                this.handler.onSignalsCollected("");
            } else {
                this.handler.onSignalsCollectionFailed(str);
            }
        }
    }
}
