// Stand-in for the Facebook SDK (the fragment that hosts its web dialogs), which can't be had here. hEIhrqqe and
// MoCLuCHt are the steps that take a web dialog's end (DialogCompleteListener): the first as the dialog's result for
// its activity, the second as the result of a dialog that was sent on; the stand-in keeps the outcome and, when the
// fragment is attached, ends its activity with it (OK with the values, CANCELED on an error).
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookException;

public class FacebookDialogFragment extends DialogFragment {
    public Bundle values;
    public FacebookException error;

    public static void hEIhrqqe(FacebookDialogFragment fragment, Bundle values, FacebookException error) {
        fragment.finishWith(values, error);
    }

    public static void MoCLuCHt(FacebookDialogFragment fragment, Bundle values, FacebookException error) {
        fragment.finishWith(values, error);
    }

    private void finishWith(Bundle values, FacebookException error) {
        this.values = values;
        this.error = error;
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            if (values != null) {
                data.putExtras(values);
            }
            activity.setResult(error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            activity.finish();
        }
    }
}
