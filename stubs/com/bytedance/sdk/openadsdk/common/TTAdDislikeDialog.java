// Stand-in for the Pangle SDK's dislike dialog, which can't be had here. MoCLuCHt() closes it.
package com.bytedance.sdk.openadsdk.common;

import android.app.Dialog;
import android.content.Context;

public class TTAdDislikeDialog extends Dialog {
    public TTAdDislikeDialog(Context context) {
        super(context);
    }

    public void MoCLuCHt() {
        dismiss();
    }
}
