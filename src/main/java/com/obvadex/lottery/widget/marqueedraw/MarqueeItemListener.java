/*
 * Lets the marquee switch a ring cell's focus on or off.
 */
package com.obvadex.lottery.widget.marqueedraw;

public interface MarqueeItemListener {
    void setFocus(boolean focus);
}
