package com.weldeza.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class SignalsCollector implements ISignalsCollector {

    /**
     * Static but assigned in the constructor, so every new collector replaces the store seen by
     * all instances and notifiers.
     */
    public static SignalsStore state;

    public SignalsCollector(SignalsStore state) {
        this.state = state;
    }

    /**
     * The slot is stored before generation starts, so the notifier finds it even without a result.
     * The same ad unit id overwrites the earlier slot.
     */
    public final void requestSignal(Context context, String adUnitId, AdFormat adType,
                               LongTable adLoadEvent) {
        AdRequest request = new AdRequest.Builder().build();
        QuerySlot slot = new QuerySlot(adUnitId);
        QueryCallback queryCallback = new QueryCallback(slot, adLoadEvent);
        ((Map) state.slots).put(adUnitId, slot);
        QueryInfo.generate(
                context, adType, request,
                queryCallback);
    }

    @Override
    public void collectSignals(Context context, String[] interstitialUnitIds,
                               String[] rewardedUnitIds, SignalsHandler handler) {
        // Null arrays throw. The counter is incremented once per unit before its request, and the
        // notifier is attached only after all requests are issued.
        LongTable adLoadEvent = new LongTable(2, (LongTableOwner) null);
        String[] unitIds = interstitialUnitIds;
        int count = interstitialUnitIds.length;

        int index;
        String unitId;
        for (index = 0; index < count; ++index) {
            unitId = unitIds[index];
            adLoadEvent.enter();
            this.requestSignal(context, unitId, AdFormat.INTERSTITIAL, adLoadEvent);
        }

        unitIds = rewardedUnitIds;
        count = rewardedUnitIds.length;

        for (index = 0; index < count; ++index) {
            unitId = unitIds[index];
            adLoadEvent.enter();
            this.requestSignal(context, unitId, AdFormat.REWARDED, adLoadEvent);
        }

        adLoadEvent.completionTask = new SignalsCollector.SignalsNotifier(handler);
        adLoadEvent.notifyCompletion();
    }

    public class SignalsNotifier implements Runnable {
        public SignalsHandler handler;

        public SignalsNotifier(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            HashMap<String, String> queries = new HashMap();
            String errorMessage = null;

            // Covers every slot in the shared store, including slots from earlier calls. A unit
            // with no QueryInfo maps to null, and the last error seen wins.
            for (Map.Entry entry
                    : (Set<Map.Entry>) ((Map) state.slots).entrySet()) {
                QuerySlot gmaSlot = (QuerySlot) entry.getValue();
                String adUnitId = gmaSlot.adUnitId;
                QueryInfo queryInfo = gmaSlot.queryInfo;
                String query = queryInfo != null ? queryInfo.getQuery() : null;
                queries.put(adUnitId, query);
                if (gmaSlot.error != null) {
                    errorMessage = gmaSlot.error;
                }
            }

            if (queries.size() > 0) {
                JSONObject jsonObject = new JSONObject(queries);
                this.handler.onSignalsCollected(jsonObject.toString());
            } else if (errorMessage == null) {
                // An empty store is reported as success with an empty string.
                this.handler.onSignalsCollected("");
            } else {
                this.handler.onSignalsCollectionFailed(errorMessage);
            }

        }
    }
}
