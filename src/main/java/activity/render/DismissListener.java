/*
 * When the dialog is dismissed, this unmasks a fixed event name and reports it through
 * ReportSender with a ValueMapB built from the dialog options. If a callback was supplied, it then
 * removes that callback's entry; the callback must be an EntryCallback, because it is cast to one.
 */
package activity.render;

import android.content.DialogInterface;

import com.weldeza.ads.DialogOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PopupLayer.Callback2 callback;
    public final DialogOptions host;

    public DismissListener(DialogOptions host, PopupLayer.Callback2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogOptions host = this.host;
        PopupLayer.Callback2 callback = this.callback;
        // XOR-masked event name
        byte[] event = {114, -122, 72, -103, 114, -123, 115, -114, 101, -76, 115, -121, 112, -76, 116, -121, 120, -104,
                114};
        byte[] key = {23, -21};
        int index = 0;
        int keyIndex = 0;
        // The same cycling two-byte XOR as on cancel runs over 19 bytes here. Bytes are signed,
        // and XOR works on their bit patterns, so negative values decode just as positive ones do.
        while (index < 19) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            event[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ReportSender.sendReport(new String(event, charset), new ValueMapB(host));
        if (callback != null) {
            ((EntryCallback) callback).removeEntry();
        }
    }
}
