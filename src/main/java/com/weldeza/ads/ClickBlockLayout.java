/*
 * A relative layout that carries a model object and a listener field and claims every touch it
 * receives as a click.
 */
package com.weldeza.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class ClickBlockLayout extends RelativeLayout {
    public final com.dravodex.sdk.Model.OsChhs model;
    public Listener callback;

    public ClickBlockLayout(Context context, com.dravodex.sdk.Model.OsChhs model) {
        super(context);
        this.model = model;
    }

    @Override
    public boolean performClick() {
        // Reports the click as handled no matter what the superclass returns.
        super.performClick();
        return true;
    }

    // Every touch event is turned into a click and consumed
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This calls the superclass method, not the override above. Down, move and up events each
        // trigger it, so one tap can fire several clicks.
        super.performClick();
        return true;
    }
}
