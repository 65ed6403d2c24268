// Stand-in for the adjoe SDK's offerwall screen, which can't be had here. Adjoe.getOfferwallIntent opens it; the
// offerwall listener hears it open and, when it closes, close (with the placement it was opened for). The stand-in has
// no offers to show, so it closes at once; g8uRjFWg (obfuscated name as the app calls it) runs a script in the
// offerwall's page, which the stand-in doesn't have.
package io.adjoe.sdk;

import android.app.Activity;
import android.os.Bundle;

public class AdjoeActivity extends Activity {
    private String placement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placement = getIntent() == null ? null : getIntent().getStringExtra(Adjoe.EXTRA_PLACEMENT);
        AdjoeOfferwallListener listener = Adjoe.offerwallListener;
        if (listener != null) {
            listener.onOfferwallOpened(placement);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdjoeOfferwallListener listener = Adjoe.offerwallListener;
        if (listener != null) {
            listener.onOfferwallClosed(placement);
        }
    }

    public void g8uRjFWg(String script) {
    }
}
