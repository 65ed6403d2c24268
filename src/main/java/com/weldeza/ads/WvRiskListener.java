/*
 * Reacts to message types 13, 14 and 18; any other type is ignored. Each handled type logs the
 * payload, tracks a named event, sets RiskConfig.currentState and passes an app state to
 * WebPageManager. For types 13 and 18 only, a WvRiskTask is then queued on the worker executor,
 * with flag 1 for 13 and 0 for 18, and only while the held EventHub is still reachable.
 */
package com.weldeza.ads;

import app.bridge.WebPageManager;
import com.app.walk.sdk.core.EventHub;
import com.sdk.walk.core.lib.RiskConfig;
import java.lang.ref.WeakReference;
import java.util.Map;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class WvRiskListener implements EventCallback {

    /**
     * Held weakly, so this listener does not keep the EventHub alive; once it has been cleared,
     * the follow-up task is skipped.
     */
    public WeakReference<EventHub> listenerRef;

    public WvRiskListener(EventHub listener) {
        listenerRef = new WeakReference<>(listener);
    }

    // 13: WV 风控成功，14: WV 风控失败，18: PRV WV 风控成功
    @Override public void onEvent(int messageType, Map<String, Object> payload) {
        switch(messageType) {
            case 14:
                LogImp.logDebug("\u02bb\u02c9\u02bc\u02cc\u02bf\u02bd\u02c8\u02be\u02ca\u02cb", "STATE_WV_RISK_FAILED, " + payload, false);
                EventTracker.track("sdkProcWvRiskFailed", "");
                // Type 14 sets state 1; types 13 and 18 both set 2 but send different app states
                // to WebPageManager, 2 and 3.
                RiskConfig.currentState.set(1);
                WebPageManager.getInstance().onAppState(1);
                break;
            case 13:
                LogImp.logDebug("\u02bb\u02c9\u02bc\u02cc\u02bf\u02bd\u02c8\u02be\u02ca\u02cb", "STATE_WV_RISK_SUCCESS, " + payload, false);
                EventTracker.track("sdkProcWvRiskSuccess", "");
                RiskConfig.currentState.set(2);
                WebPageManager.getInstance().onAppState(2);

                if (listenerRef.get() != null) {
                    ExecutorHolder2.workerExecutor.execute(new WvRiskTask(this, 1));
                }
                break;
            case 18:
                LogImp.logDebug("\u02bb\u02c9\u02bc\u02cc\u02bf\u02bd\u02c8\u02be\u02ca\u02cb", "STATE_PRV_WV_RISK_SUCCESS, " + payload, false);
                EventTracker.track("sdkProcPrvWvRiskSuccess", "");
                RiskConfig.currentState.set(2);
                WebPageManager.getInstance().onAppState(3);

                if (listenerRef.get() != null) {
                    ExecutorHolder2.workerExecutor.execute(new WvRiskTask(this, 0));
                }
                break;
        }
    }
}
