/*
 * WebDialog completion listener that hands the fragment, result bundle and error to one of two
 * static FacebookDialogFragment handlers. The type given at construction picks the handler: 0
 * calls hEIhrqqe, anything else calls MoCLuCHt.
 */
package com.weldeza.ads;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class DialogCompleteListener implements WebDialog.OnCompleteListener {
    public final int type;
    public final FacebookDialogFragment fragment;

    public DialogCompleteListener(FacebookDialogFragment facebookDialogFragment, int i) {
        this.type = i;
        fragment = facebookDialogFragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // Every non-zero type, including negatives, goes to the default branch.
        switch (this.type) {
            case 0:
                FacebookDialogFragment.hEIhrqqe(fragment, bundle, facebookException);
                return;
            default:
                FacebookDialogFragment.MoCLuCHt(fragment, bundle, facebookException);
                return;
        }
    }
}
