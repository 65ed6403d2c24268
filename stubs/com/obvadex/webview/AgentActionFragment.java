/*
 * Stand-in for the web container library's action fragment (AgentWeb; obfuscated names), which can't be had here: the
 * fragment that runs a page's file choosing and sharing for it. Only the two callback types that ShareRequest holds
 * (Xw6rDY: hears the chosen files' paths; aLvQGE: the chooser that asks for them); nothing calls their members.
 */
package com.obvadex.webview;

import android.app.Fragment;

public class AgentActionFragment extends Fragment {

    public interface Xw6rDY {
    }

    public interface aLvQGE {
    }
}
