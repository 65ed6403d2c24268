// Stand-in for a Pangle SDK interface (its network core, obfuscated name core.aLvQGE), a library that can't be had
// here. Xw6rDY is the callback of an ad request (PreloadCallback): the ads the core returned with the request's
// outcome, or an error's code and text.
package com.bytedance.sdk.openadsdk.core;

import com.weldeza.ads.AdResult;
import com.weldeza.ads.ItemHolder;

public interface aLvQGE<T> {

    interface Xw6rDY {
        void hEIhrqqe(ItemHolder itemHolder, AdResult adResult);

        void a(int code, String message);
    }
}
