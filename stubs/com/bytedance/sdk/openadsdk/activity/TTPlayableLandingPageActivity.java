// Stand-in for the Pangle SDK's playable landing page activity, which can't be had here. rI9fJTv9 is whether the
// playable is muted; SzWa2aSt(muted) shows it; zFq35Bzn is the playable's JS bridge, told the same;
// zbAXRrpn is the bridge the page's events are sent through.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.jsbridge.OsChhs;

public class TTPlayableLandingPageActivity extends Activity {
    public boolean rI9fJTv9;
    public OsChhs zFq35Bzn;
    public OsChhs zbAXRrpn;
    public boolean muteShown;

    public void SzWa2aSt(boolean muted) {
        muteShown = muted;
    }
}
