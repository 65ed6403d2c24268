/*
 * Runs off the main thread and builds an explicit OfferWallActivity intent from the request's
 * params. It always posts to the main thread to pass that intent, or null, to the request's
 * ShareResultListener callback. The activity is held weakly, so a pending task does not keep it
 * alive.
 */
package com.app.walk.sdk.ads;

import android.app.Activity;
import android.content.Intent;

import com.fyber.ads.ofw.OfferWallActivity;
import com.weldeza.ads.AdRequester;
import com.weldeza.ads.FluentConfig;
import com.weldeza.ads.MainThreadTask;
import com.weldeza.ads.RequestParams;
import com.weldeza.ads.ShareResultListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * An offerwall request (FyberAdapter runs it on the SDK's executor once the request has passed its checks): makes
 * the intent that opens the offerwall with the request's params and hands it to the request's callback on the main
 * thread; null when the activity the request was made from is gone.
 */
public class RequestTask implements Runnable {
    public static final String EXTRA_PLACEMENT_TYPE = "placement_type";
    public static final String EXTRA_AD_TYPES = "ad_types";
    public static final String EXTRA_CUSTOM_PARAMS = "custom_params";
    public static final String EXTRA_CUSTOM_PARAM = "custom_param";

    public final FluentConfig config;
    public final WeakReference<Activity> activityRef;

    public RequestTask(FluentConfig config, Activity activity) {
        this.config = config;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        // A collected or finishing activity gives a null intent, and the callback still receives
        // it.
        final Intent intent = buildIntent(activityRef.get());
        final AdRequester request = config.request;
        request.runOnMainThread(new MainThreadTask() {
            @Override
            public void execute() {
                ((ShareResultListener) request.callback).onResult(intent);
            }
        });
    }

    private Intent buildIntent(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        RequestParams params = config.params;
        Intent intent = new Intent(activity, OfferWallActivity.class);
        intent.putExtra(EXTRA_PLACEMENT_TYPE, params.placementType);
        intent.putExtra(EXTRA_AD_TYPES, params.typeIds);
        Map<String, String> customParams = params.getCustomParams();
        if (customParams != null) {
            // Copied into a HashMap because putExtra needs a Serializable value and the returned
            // Map type need not be one; a null map leaves the extra out.
            intent.putExtra(EXTRA_CUSTOM_PARAMS, new HashMap<>(customParams));
        }
        // As with the map, a null custom param is simply not added.
        if (params.customParam != null) {
            intent.putExtra(EXTRA_CUSTOM_PARAM, params.customParam);
        }
        return intent;
    }
}
