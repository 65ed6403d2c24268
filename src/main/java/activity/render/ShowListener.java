/*
 * When the dialog is shown, this unmasks a fixed event name and reports it through ReportSender
 * with a ValueMapA built from the dialog options. Unlike the cancel and dismiss listeners, it
 * accepts a callback but does not keep it, so showing never removes an entry.
 */
package activity.render;

import android.content.DialogInterface;

import com.weldeza.ads.DialogOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogOptions host;

    public ShowListener(DialogOptions host, PopupLayer.Callback2 callback) {
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        DialogOptions host = this.host;
        // XOR-masked event name
        byte[] event = {84, 4, 110, 27, 84, 7, 85, 12, 67, 54, 85, 5, 86, 54, 66, 1, 94, 30};
        byte[] key = {49, 105};
        int index = 0;
        int keyIndex = 0;
        // The XOR runs over 18 bytes with a two-byte key that cycles 0, 1, 0, 1.
        while (index < 18) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            event[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ReportSender.sendReport(new String(event, charset), new ValueMapA(host));
    }
}
