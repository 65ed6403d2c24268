/*
 * A TextView with a public fontSize field and a test of whether a message's payload is aimed at
 * it.
 */
package com.weldeza.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view of an AdColony ad: a message is meant for it when its "id" field is the view's id
 * (FontSizeListener); fontSize is the size last set from a message.
 */
public class AdTextView extends TextView {
    public float fontSize;

    public AdTextView(Context context) {
        super(context);
    }

    public boolean matches(Message message) {
        // A missing "id" field yields NO_ID, which is also the id of a view that was never given
        // one, so such a payload matches every view without an id.
        return message.payload != null && message.payload.optInt("id", NO_ID) == getId();
    }
}
