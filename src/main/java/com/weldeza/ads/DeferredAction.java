/*
 * Holds an owner, a target and a mode so that one of two static cp calls can run later as a
 * Runnable, picked by mode.
 */
package com.weldeza.ads;

public final class DeferredAction implements Runnable {
    public DeferredAction(com.ogury.ed.internal.cp owner, com.ogury.ed.internal.lj target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
    public final int mode;
    public final com.ogury.ed.internal.cp owner;
    public final com.ogury.ed.internal.lj target;
    
    @Override
    public final void run() {


        // Mode 0 selects hEIhrqqe; any other value, negative ones included, falls through to
        // MoCLuCHt.
        switch (mode) {
            case 0:
                com.ogury.ed.internal.cp.hEIhrqqe(owner, target);
                return;
            default:
                com.ogury.ed.internal.cp.MoCLuCHt(owner, target);
                return;
        }
    }
}
