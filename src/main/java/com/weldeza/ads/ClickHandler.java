/*
 * Handles taps on an ad's views in one of two modes chosen by the constructor: an ad model, or an
 * ad material shown from an activity. A click first passes the stored context, the model or
 * material, and the tag to a static SDK call. The material path also passes the string "click" and
 * the extras. It then opens the website activity from the clicked view's own context. onTouch
 * never consumes the event, so the platform's click detection still fires onClick.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import org.json.JSONObject;

import java.util.Map;

/**
 * The ad SDK's click handler for an ad's views (a landing page's action button, a reward express view): a click
 * reports the ad's click under the page's tag, with its extra fields, and opens the advertiser's site for the ad. The
 * slot type is the one the tag names.
 */
public class ClickHandler implements View.OnClickListener, View.OnTouchListener {
    public final Context context;
    public final AdModel adModel;
    public final AdMaterial material;
    public final String tag;
    public final int slotType;
    /**
     * Read only on the material path; when it is null, null is passed instead of an empty JSON
     * object.
     */
    public Map<String, Object> extraMap;
    public PlaybackControl renderer;
    public View hostView;

    public ClickHandler(Context context, AdModel adModel, String tag, int slotType) {
        this.context = context;
        this.adModel = adModel;
        this.material = null;
        this.tag = tag;
        this.slotType = slotType;
    }

    /** A click handler of an ad's material shown in an activity (the reward video's express view). */
    public ClickHandler(Context activity, Context context, AdMaterial material, String tag, int slotType) {
        // Prefers the given context and falls back to the activity, so the stored context is null
        // only when both are.
        this.context = context != null ? context : activity;
        this.adModel = null;
        this.material = material;
        this.tag = tag;
        this.slotType = slotType;
    }

    public void setHostView(View hostView) {
        this.hostView = hostView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch goes on to the click.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The material constructor sets adModel to null and the model constructor sets material to
        // null, so material alone picks the path.
        if (material != null) {
            com.bytedance.sdk.openadsdk.b.e.DZk3zB7e(context, material, tag, "click",
                    extraMap != null ? new JSONObject(extraMap) : null);
            // Started from the view's context, not the stored one, which may be a different
            // context.
            TTWebsiteActivity.hEIhrqqe(view.getContext(), material, tag);
            return;
        }
        com.bytedance.sdk.openadsdk.b.e.IROcozRe(context, adModel, tag);
        TTWebsiteActivity.hEIhrqqe(view.getContext(), adModel, tag);
    }
}
