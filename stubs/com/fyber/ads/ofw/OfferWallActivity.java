// Stand-in for the Fyber SDK's offerwall screen, a library that can't be had here. The offerwall request's intent
// opens it; the stand-in has no offers to show, so the visit ends at once: it returns RESULT_OK with the intent's
// extras to the activity that opened it and closes.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class OfferWallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        Intent request = getIntent();
        if (request != null && request.getExtras() != null) {
            result.putExtras(request.getExtras());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
