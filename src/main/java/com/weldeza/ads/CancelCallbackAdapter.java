/*
 * Turns a dialog cancel into a dismiss followed by a Message whose what is -1, handed straight to
 * a Handler.Callback without going through a Handler queue.
 */
package com.weldeza.ads;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public class CancelCallbackAdapter implements DialogInterface.OnCancelListener {

	public final Handler.Callback	callback;

	public CancelCallbackAdapter(Handler.Callback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		// With no callback, canceling only dismisses the dialog.
		if (callback != null) {
			callback.handleMessage(Message.obtain(null, -1));
		}
	}

}
