/*
 * Extracts a number from the diagnostic text of a MediaDrm state exception and maps it to a DRM
 * error code. Callers should check isMediaDrmStateException first, since getDrmErrorCode casts its
 * argument without checking.
 */
package com.weldeza.ads;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(21)
public final class MediaDrmErrors {
    @DoNotInline
    public static int getDrmErrorCode(Throwable cause) {
        String diagnosticInfo = ((MediaDrm.MediaDrmStateException) cause).getDiagnosticInfo();
        int platformValue = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
        int errorCode = 0;
        if (diagnosticInfo != null) {
            // The limit of -1 keeps trailing empty parts, and the last part is taken as the
            // number, so "x_2" gives 2 while "x_neg_2" gives -2.
            String[] split = diagnosticInfo.split("_", -1);
            int length = split.length;
            // With no underscore, or with a last part that is not a number (such as the empty part
            // in "x_"), the code stays 0.
            if (length >= 2) {
                String str = split[length - 1];
                // A "neg" marker needs at least three parts, so "neg_5" gives a positive 5.
                boolean isNegative = length >= 3 && "neg".equals(split[length - 2]);
                try {
                    Objects.requireNonNull(str);
                    errorCode = Integer.parseInt(str);
                    if (isNegative) {
                        errorCode = -errorCode;
                    }
                } catch (NumberFormatException e) {
                    errorCode = 0;
                }
            }
        }
        // A code of 0, from missing, short or unparsable text, is still passed through the
        // mapping.
        return DrmErrorCodes.forMediaDrmError(errorCode);
    }

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable cause) {
        return cause instanceof MediaDrm.MediaDrmStateException;
    }
}
