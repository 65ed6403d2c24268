/*
 * When the dialog is cancelled, this unmasks a fixed event name and reports it through
 * ReportSender with a ValueMapC built from the dialog options. If a callback was supplied, it then
 * removes that callback's entry; the callback must be an EntryCallback, because it is cast to one.
 */
package activity.render;

import android.content.DialogInterface;

import com.weldeza.ads.DialogOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final PopupLayer.Callback2 callback;
    public final DialogOptions host;

    public CancelListener(DialogOptions host, PopupLayer.Callback2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogOptions host = this.host;
        PopupLayer.Callback2 callback = this.callback;
        // XOR-masked event name
        byte[] event = {74, 79, 112, 80, 74, 76, 75, 71, 93, 125, 75, 78, 72, 125, 76, 78, 64, 81, 74};
        byte[] key = {47, 34};
        int index = 0;
        int keyIndex = 0;
        // Each of the 19 bytes is XORed with one key byte, and keyIndex wraps at 2: indexes 0, 1,
        // 2 and 3 use key bytes 0, 1, 0 and 1. The loop bound must match the array length.
        while (index < 19) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            event[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ReportSender.sendReport(new String(event, charset), new ValueMapC(host));
        if (callback != null) {
            ((EntryCallback) callback).removeEntry();
        }
    }
}
