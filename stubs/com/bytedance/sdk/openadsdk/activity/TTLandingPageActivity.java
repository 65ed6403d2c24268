// Stand-in for the Pangle SDK's landing page activity, which can't be had here. mmRPYq2m is its title view.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.TextView;

public class TTLandingPageActivity extends Activity {
    public TextView mmRPYq2m;
}
