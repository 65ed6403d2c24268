/*
 * Tied to one AdTextView: for messages the view accepts, the "font_size" float from the payload is
 * stored in the view's fontSize field and applied via setTextSize.
 */
package com.weldeza.ads;

/**
 * 收到与该视图匹配的消息时，按消息中的 "font_size" 更新文字大小。
 */
public class FontSizeListener implements MessageHandler {
    public final AdTextView textView;

    public FontSizeListener(AdTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onMessage(Message message) {
        if (textView.matches(message)) {
            textView.setTextSize(textView.fontSize = JsonUtil.getFloat(
                    message.payload, "font_size"));
        }
    }
}
