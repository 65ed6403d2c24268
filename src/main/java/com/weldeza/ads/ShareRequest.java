package com.weldeza.ads;

import android.content.Intent;
import android.net.Uri;

import com.obvadex.webview.AgentActionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ShareRequest {

    public AgentActionFragment.Xw6rDY filePathCallback;
    public AgentActionFragment.aLvQGE chooser;
    public int mode;
    public int flags;
    public Uri uri;
    public Intent intent;
    public ArrayList<String> paths = new ArrayList<>();

    /**
     * Creates a request with mode 1 that holds the given values.
     *
     * @param paths values to hold.
     * @return the new request.
     */
    public static ShareRequest fromArray(String[] paths) {
        ShareRequest target = new ShareRequest();
        target.mode = 1;
        List<String> items = Arrays.asList(paths);
        target.paths = new ArrayList<>(items);
        return target;
    }
}
