/*
 * Provides one of two touch behaviours, chosen by the constructor. For a tweet view, it tints the
 * pressed image, clears the tint on release or cancel, and clicks on release. For a
 * LayoutInvalidator, it hit-tests the touch against a TextView's layout to press and click
 * Clickable spans. Between events the LayoutInvalidator holds the layout, the scroll-plus-padding
 * offsets and the span pressed on down, which the up event reads to fire the click. The image path
 * returns false in every branch; the text path returns true only when a span is pressed or
 * clicked.
 */
package com.weldeza.ads;

import android.graphics.PorterDuff;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.twitter.sdk.android.tweetui.BaseTweetView;
import com.twitter.sdk.android.tweetui.R;

/**
 * 触摸监听：为 BaseTweetView 中的图片按下时着色，或处理文本中可点击片段的触摸。
 */
public final class TweetTouchListener implements View.OnTouchListener {
    /** 委托对象：BaseTweetView 或 LayoutInvalidator。 */
    public final Object touchHandler;
    /**
     * 委托类型：
     * 0 = BaseTweetView — 按下时修改图片的可见状态
     * 1 = LayoutInvalidator — 处理文本中可点击片段的触摸
     */
    public final int delegateType;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 按委托类型分发
        final int ctrl = this.delegateType;
        // Stays false on every path that neither presses nor clicks a span.
        boolean handled = false;
        switch (ctrl) {
            case 0: {
                RelativeLayout tweetView = (BaseTweetView) this.touchHandler;
                int ignored = BaseTweetView.za00bgUX;
                ImageView imageView = (ImageView) view;
                int action = event.getAction();
                // MotionEvent codes are 0 for down, 1 for up and 3 for cancel; any other action,
                // such as a move, returns without changing the tint.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 3) {
                            return false;
                        }
                    } else {
                        // Only up performs a click; up and cancel both go on to clear the color
                        // filter.
                        view.performClick();
                    }
                    imageView.getDrawable().clearColorFilter();
                    imageView.invalidate();
                } else {
                    // Tints with the tw__black_opacity_10 colour in SRC_ATOP mode, which draws the
                    // colour only over the drawable's existing pixels.
                    imageView.getDrawable().setColorFilter(tweetView.getResources().getColor(R.color.tw__black_opacity_10), PorterDuff.Mode.SRC_ATOP);
                    imageView.invalidate();
                }
                return false;
            }
            default: {
                // 查找命中的可点击片段 → 按下时标记 / 抬起时触发点击 / 越界时清除
                final LayoutInvalidator frameInvalidator = (LayoutInvalidator) this.touchHandler;
                TextView textView = (TextView) view;
                Layout frameLayout = textView.getLayout();
                // Before the text is laid out getLayout is null, so nothing is handled and false
                // is returned.
                if (frameLayout != null) {
                    frameInvalidator.layout = frameLayout;
                    int totalPaddingLeft = textView.getTotalPaddingLeft();
                    // Offsets convert view coordinates to layout coordinates. E.g. top padding 16
                    // and scrollY 40 give offsetY 56, so a touch at y 100 maps to layout y 44.
                    frameInvalidator.offsetX = textView.getScrollX() + totalPaddingLeft;
                    int totalPaddingTop = textView.getTotalPaddingTop();
                    frameInvalidator.offsetY = textView.getScrollY() + totalPaddingTop;
                    CharSequence text = frameInvalidator.layout.getText();
                    Spanned spanned;
                    if (text instanceof Spanned) {
                        spanned = (Spanned) text;
                    } else {
                        spanned = null;
                    }
                    // Text that is not Spanned cannot hold Clickable spans, so the touch is left
                    // unhandled.
                    if (spanned != null) {
                        // Masking the low byte drops the pointer-index bits, leaving the plain
                        // action code.
                        final int maskedAction = event.getAction() & 0xFF;
                        final int touchX = (int) (event.getX() - frameInvalidator.offsetX);
                        final int touchY = (int) (event.getY() - frameInvalidator.offsetY);
                        // Touches outside the layout's width or height clear any pressed span
                        // instead of handling it.
                        if (touchX >= 0 && touchX < frameInvalidator.layout.getWidth() && touchY >= 0 && touchY < frameInvalidator.layout.getHeight()) {
                            final int lineIndex = frameInvalidator.layout.getLineForVertical(touchY);
                            float horizontal = touchX;
                            // A touch left of the line's start or right of its end is a miss even
                            // inside the layout box, e.g. beside a short last line.
                            if (!(horizontal < frameInvalidator.layout.getLineLeft(lineIndex))
                                    && !(horizontal > frameInvalidator.layout.getLineRight(lineIndex))) {
                                if (maskedAction == 0) {
                                    final int offset = frameInvalidator.layout.getOffsetForHorizontal(lineIndex, horizontal);
                                    // When several spans overlap at the touched offset, only the
                                    // first is used.
                                    final Clickable[] clickableSpans = spanned.getSpans(offset, offset, Clickable.class);
                                    if (clickableSpans.length <= 0) {
                                        return handled;
                                    }
                                    Clickable pressedSpan = clickableSpans[0];
                                    // Down enables the span and stores it, so the matching up
                                    // event can click it.
                                    pressedSpan.setEnabled(true);
                                    frameInvalidator.animator = pressedSpan;
                                    frameInvalidator.invalidateRegion();
                                } else {
                                    // Moves and other actions inside the text return false and
                                    // keep the pressed span.
                                    if (maskedAction != 1) {
                                        return handled;
                                    }
                                    final Clickable clickableSpan2 = frameInvalidator.animator;
                                    // An up with no span pressed earlier is ignored.
                                    if (clickableSpan2 == null) {
                                        return handled;
                                    }
                                    // The click receives the invalidator's view, not the touched
                                    // TextView.
                                    clickableSpan2.onClick(frameInvalidator.view);
                                    frameInvalidator.clearAnimator();
                                }
                                handled = true;
                            } else {
                                frameInvalidator.clearAnimator();
                            }
                        } else {
                            frameInvalidator.clearAnimator();
                        }
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Span mode; any non-zero type takes the default branch of onTouch.
     */
    public TweetTouchListener(LayoutInvalidator frameInvalidator) {
        this.delegateType = 1;
        this.touchHandler = frameInvalidator;
    }

    /**
     * Image-tint mode; type 0 selects case 0 in onTouch.
     */
    public TweetTouchListener(BaseTweetView tweetView) {
        this.delegateType = 0;
        this.touchHandler = tweetView;
    }
}
