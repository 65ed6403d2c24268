/*
 * Loads images for Picasso requests whose URI scheme is "file". It opens the stream through the
 * ContentResolver and reads the file's EXIF orientation from the URI path. It then returns the
 * stream with that rotation and a DISK source.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class vaPfBU extends ContentStreamRequestHandler {
    public vaPfBU(Context context) {
        super(context);
    }

    @Override
    public boolean SzWa2aSt(Request data) {
        return "file".equals(data.uri.getScheme());
    }

    @Override
    public xj39zP.Xw6rDY QmHjeejl(Request request, int policy) throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        // The stream is returned unread inside the result, which carries it in place of a bitmap.
        InputStream openInputStream = contentResolver.openInputStream(request.uri);
        Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.DISK;
        String path = request.uri.getPath();
        // A missing tag reads as 1, which maps to a rotation of 0 below.
        int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 1);
        // Map the EXIF orientation tag to a rotation in degrees
        int rotation = 0;
        if (attributeInt == 3) {
            rotation = 180;
        } else if (attributeInt == 6) {
            rotation = 90;
        } else if (attributeInt == 8) {
            rotation = 270;
        }
        // For example, orientation 6 gives a rotation of 90; any value other than 3, 6 or 8 gives
        // 0.
        return new xj39zP.Xw6rDY(null, openInputStream, loadedFrom, rotation);
    }
}
