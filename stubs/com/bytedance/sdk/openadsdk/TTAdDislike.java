// Stand-in for the Pangle SDK's dislike interface, which can't be had here: the callback told what the user chose in
// the dislike dialog (a reason, refused, or cancelled).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onRefuse();

        void onCancel();
    }
}
