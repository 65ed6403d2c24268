/*
 * Moves and reports an indicator's selection; select takes an animated flag, and the size listener
 * must not be null.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

/**
 * Holds an indicator's selected position: moves it (animated or not), reports it, and tells a listener about size
 * changes.
 */
public interface SelectionController {

    void select(int newSelection, boolean animated);

    int getSelected();

    void setSizeListener(@NonNull SizeListener listener);

    void setSelect(int select);
}
