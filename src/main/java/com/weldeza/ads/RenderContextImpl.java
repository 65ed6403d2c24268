/*
 * Gives the popups one owner whose activeView is swapped as pages come and go; every reader must
 * allow for null.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * The context a ViewRegistry's popups render in: its owner, and the view the owner currently shows pages in (null
 * while none is shown; pages are then neither opened nor released for the popups).
 */
public class RenderContextImpl implements AdMarker2 {
    public final Owner owner = new Owner();

    public static class Owner {
        public View activeView;
    }
}
