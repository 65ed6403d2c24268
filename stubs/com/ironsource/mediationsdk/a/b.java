// Stand-in for a class of the ironSource SDK (the base of its event managers, obfuscated name a.b), which can't be
// had here. A manager names its event type (DZk3zB7e), its format version (zgHogfgA) and its server format
// (AEjiVMbE), then calls MoCLuCHt() to start; the abstract members are the rules each manager sets for its events.
package com.ironsource.mediationsdk.a;

import java.util.ArrayList;

public abstract class b {
    public String DZk3zB7e;
    public int zgHogfgA;
    public String AEjiVMbE;
    public boolean started;

    /** Starts the manager, with the fields set. */
    public void MoCLuCHt() {
        started = true;
    }

    public abstract boolean QuUk88Ju(c event);

    public abstract boolean Ms4VAMPU(c event);

    public abstract int mmRPYq2m(c event);

    public abstract boolean TjHrCp6T(c event);

    public abstract void QmHjeejl(ArrayList<c> events);

    public abstract String acoggwJu(int eventId);

    public abstract boolean zgHogfgA(c event);

    public abstract void qFOv7pZ6();
}
