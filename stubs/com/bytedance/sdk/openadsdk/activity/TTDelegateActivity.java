// Stand-in for the Pangle SDK's delegate activity (it shows the SDK's dialogs), which can't be had here.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
