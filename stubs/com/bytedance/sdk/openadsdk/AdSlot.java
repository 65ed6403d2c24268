// Stand-in for the Pangle SDK's ad slot (what an ad is asked for: its code id and the size an express view may take),
// which can't be had here. Called members only; ResultSink's preload and PreloadCallback hand it on whole.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public float expressViewWidth;
    public float expressViewHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
