// Stand-in for the Pangle SDK's video ad activity, which can't be had here. AEjiVMbE holds its top bar, whose
// acoggwJu is the button the app clicks for the user. UqKsSMjZ holds what plays the ad (SHV6Fs4o); MoCLuCHt() closes
// the ad's activity.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;

public class TTBaseVideoActivity extends Activity {
    public TopBar AEjiVMbE;
    public Player UqKsSMjZ = new Player();

    public void MoCLuCHt() {
        finish();
    }

    public static class Player {
        public com.weldeza.ads.PlaybackControl SHV6Fs4o;
    }

    public static class TopBar {
        public View acoggwJu;
    }
}
