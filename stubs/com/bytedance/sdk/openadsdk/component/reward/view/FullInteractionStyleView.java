// Stand-in for the Pangle SDK's full-screen interaction ad view, which can't be had here: called members only, plain.
// InteractionAdRenderer sets its fields and inflates the layout for the ad's ratio into it: zgHogfgA is the ad's
// width over its height, a6QxGgPP its orientation, T6zqwhxG the ad, acoggwJu its tag, DZk3zB7e/AEjiVMbE the icon and
// button sizes in dp (b2h9WqKA/QuUk88Ju in pixels), mmRPYq2m the play option, IROcozRe whether the video plays by
// itself, g8uRjFWg the context, zbAXRrpn the inflated layout, pUcRj1on the ad's container in it. The views it is
// handed (QoW0FpMa) open the ad when clicked. The stand-in's ads carry no video or image, so nothing is played.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldeza.ads.AdModel;
import com.weldeza.ads.ClickHandler;
import com.weldeza.ads.TaskUtils;

public class FullInteractionStyleView extends FrameLayout {
    public final Activity activity;
    public Context g8uRjFWg;
    public DownloadListener downloadListener;
    public float zgHogfgA;
    public int a6QxGgPP;
    public AdModel T6zqwhxG;
    public String acoggwJu;
    public int DZk3zB7e;
    public int AEjiVMbE;
    public int mmRPYq2m;
    public boolean IROcozRe;
    public float b2h9WqKA;
    public float QuUk88Ju;
    public View zbAXRrpn;
    public FrameLayout pUcRj1on;

    public FullInteractionStyleView(Activity activity, Context context) {
        super(context);
        this.activity = activity;
        this.g8uRjFWg = context;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    /** The ratio laid out when the ad's own ratio has no layout. */
    public void SzWa2aSt(float ratio) {
        zgHogfgA = ratio;
    }

    /** Finds the ad's container in the inflated layout and makes the layout open the ad when clicked. */
    public void g8uRjFWg() {
        if (zbAXRrpn == null) {
            return;
        }
        int id = getResources().getIdentifier("tt_ad_container", "id", g8uRjFWg.getPackageName());
        View container = id == 0 ? null : zbAXRrpn.findViewById(id);
        if (container instanceof FrameLayout) {
            pUcRj1on = (FrameLayout) container;
        }
        QoW0FpMa(zbAXRrpn);
    }

    /** Puts the ad's video into its container; the stand-in's ads have none. */
    public void T6zqwhxG() {
    }

    /** The square layout: a plain frame that is the ad's container. */
    public void QmHjeejl() {
        pUcRj1on = new FrameLayout(g8uRjFWg);
        zbAXRrpn = pUcRj1on;
        addView(pUcRj1on);
        QoW0FpMa(pUcRj1on);
    }

    /** Shows the ad's image in the container and its icon; the stand-in's ads have none. */
    public void SHV6Fs4o(FrameLayout container, ImageView icon) {
    }

    public String getDescription() {
        return T6zqwhxG == null || T6zqwhxG.description == null ? "" : T6zqwhxG.description;
    }

    public void QoW0FpMa(View view) {
        if (view != null) {
            view.setOnClickListener(new ClickHandler(g8uRjFWg, T6zqwhxG, acoggwJu, TaskUtils.adTypeToCode(acoggwJu)));
        }
    }

    public View getInteractionStyleRootView() {
        return this;
    }
}
