/*
 * Interface for an ad holder that exposes its view and controls showing, hiding and teardown.
 */
package com.weldeza.ads;

import android.view.View;

public interface AdContainer {

    View getView();

    void show();

    void hide();

    void destroy();
}
