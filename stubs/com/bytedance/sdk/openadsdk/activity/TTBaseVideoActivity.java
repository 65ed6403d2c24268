// Stand-in for the Pangle SDK's video ad activity, which can't be had here. AEjiVMbE holds its top bar, whose
// acoggwJu is the button the app clicks for the user. UqKsSMjZ holds what plays the ad (SHV6Fs4o); MoCLuCHt() closes
// the ad's activity; KVFtFUwm() shows the end card once a playable page closed the video. For its express ad (RewardAdSetupTask): qFOv7pZ6 the ad's material, T6zqwhxG its context,
// g8uRjFWg the ad's tag, NePN1wS4 its scene, n8IHeXMQ the scene of the express view, i the orientation (1: portrait),
// i3zPzcgR the height in dp its bar takes, pUcRj1on the express view's holder, zbAXRrpn its end card and
// AEjiVMbE.TjHrCp6T the frame the express view goes in; pUcRj1on(express) says whether the express view is shown.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;

public class TTBaseVideoActivity extends Activity {
    public TopBar AEjiVMbE;
    public Player UqKsSMjZ = new Player();

    public com.weldeza.ads.AdMaterial qFOv7pZ6;
    public android.content.Context T6zqwhxG = this;
    public String g8uRjFWg;
    public String NePN1wS4;
    public String n8IHeXMQ;
    public int i;
    public float i3zPzcgR;
    public com.weldeza.ads.ExpressHolder pUcRj1on = new com.weldeza.ads.ExpressHolder(this);
    public EndCard zbAXRrpn = new EndCard();
    public boolean expressShown = true;

    public void pUcRj1on(boolean express) {
        expressShown = express;
    }

    public static class EndCard {
        public View endCardLayout;
    }

    public void MoCLuCHt() {
        finish();
    }

    /** The playable page closed the video: the end card shows. */
    public void KVFtFUwm() {
        if (zbAXRrpn.endCardLayout != null) {
            zbAXRrpn.endCardLayout.setVisibility(View.VISIBLE);
        }
    }

    public static class Player {
        public com.weldeza.ads.PlaybackControl SHV6Fs4o;
    }

    public static class TopBar {
        public View acoggwJu;
        public android.widget.FrameLayout TjHrCp6T;
    }
}
