/*
 * Three view callbacks, each given the view concerned: shown, hidden and clicked.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * The callbacks that occur in the view
 */
public interface ViewEventCallback {
    void onViewShown(View view);

    void onViewHidden(View view);

    void onViewClicked(View view);
}
