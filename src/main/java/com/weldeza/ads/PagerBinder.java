/*
 * Two calls: attach to a non-null ViewPager, and reset to undo that attachment.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Binds an indicator to a ViewPager and clears that binding again.
 */
public interface PagerBinder {

    void setViewPager(@NonNull ViewPager pager);

    void reset();
}
