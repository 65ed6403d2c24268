/*
 * Implements both SelectionController and PagerBinder by forwarding each call to one of two held
 * objects: pager calls (setViewPager, reset) go to bindingHelper, while selection and size calls
 * go to selector. It keeps no state of its own, so both fields must be set before any call; they
 * are public and can be swapped later.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class PagerSelectionDelegate implements SelectionController, PagerBinder {

    public PagerBinder bindingHelper;
    public SelectionController selector;

    public PagerSelectionDelegate(PagerBinder bindingHelper, SelectionController selector) {
        this.bindingHelper = bindingHelper;
        this.selector = selector;
    }

    @Override
    public void setViewPager(@NonNull ViewPager pager) {
        bindingHelper.setViewPager(pager);
    }

    @Override
    public void reset() {
        bindingHelper.reset();
    }

    @Override
    public void select(int newSelection, boolean animated) {
        selector.select(newSelection, animated);
    }

    @Override
    public int getSelected() {
        return selector.getSelected();
    }

    @Override
    public void setSizeListener(@NonNull SizeListener listener) {
        selector.setSizeListener(listener);
    }

    @Override
    public void setSelect(int select) {
        selector.setSelect(select);
    }
}
