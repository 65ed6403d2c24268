/*
 * Passes the picked reason's position and name to the controller's dislike callback and does
 * nothing when no callback is set; when one is set, word must not be null.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.FilterWord;

/**
 * Hands the reason picked in the dislike dialog to the controller's interaction callback.
 */
public class FilterSelectListener implements FilterDialog.Listener {
    public final AdDislikeController controller;

    public FilterSelectListener(AdDislikeController controller) {
        this.controller = controller;
    }

    public void onFilterSelected(int position, FilterWord word) {
        if (controller.dislikeCallback != null) {
            controller.dislikeCallback.onSelected(position, word.getName());
        }
    }
}
