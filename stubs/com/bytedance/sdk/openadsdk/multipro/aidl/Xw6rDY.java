// Stand-in for the Pangle SDK's cursor of its multi-process data provider (obfuscated name multipro.aidl.Xw6rDY),
// which can't be had here: in one process it is the database's own cursor, wrapped. Called members only.
package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.database.Cursor;
import android.database.CursorWrapper;

public class Xw6rDY extends CursorWrapper {

    public Xw6rDY(Cursor cursor) {
        super(cursor);
    }
}
