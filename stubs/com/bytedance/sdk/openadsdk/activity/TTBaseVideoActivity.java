// Stand-in for the Pangle SDK's video ad activity, which can't be had here. AEjiVMbE holds its top bar, whose
// acoggwJu is the button the app clicks for the user.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;

public class TTBaseVideoActivity extends Activity {
    public TopBar AEjiVMbE;

    public static class TopBar {
        public View acoggwJu;
    }
}
