// Stand-in for the Pangle SDK's dislike list view, which can't be had here: called members only (a static flag that
// DislikeClosedListener reads).
package com.bytedance.sdk.openadsdk.dislike;

public class TTDislikeListView {
    public static int b2h9WqKA;
}
