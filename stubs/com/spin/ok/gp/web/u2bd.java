// Stand-in for the OkSpin SDK's offer-wall web page, a library that can't be had here. Only the member the app calls.
package com.spin.ok.gp.web;

import java.util.ArrayList;
import java.util.List;

public class u2bd {

    /** The scripts handed to the page, in order. */
    public final List<String> scripts = new ArrayList<>();

    /** Hands one script to the page (posted to the main thread by the app). */
    public static void hEIhrqqe(u2bd page, String script) {
        if (page == null || script == null) {
            return;
        }
        page.scripts.add(script);
    }
}
