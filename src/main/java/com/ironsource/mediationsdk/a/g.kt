/*
 * Singleton subclass of b whose init sets three inherited fields, then calls MoCLuCHt; every
 * override returns a fixed constant or does nothing.
 */
package com.ironsource.mediationsdk.a

object g : b() {
    init {
        DZk3zB7e = "outcome"
        zgHogfgA = 0
        AEjiVMbE = "PXL"
        // Runs after the three assignments, so it sees these values.
        MoCLuCHt()
    }

    override fun QuUk88Ju(c: c): Boolean = true

    override fun Ms4VAMPU(c: c): Boolean = false

    override fun mmRPYq2m(c: c): Int = 1

    override fun TjHrCp6T(c: c): Boolean = false

    override fun QmHjeejl(list: ArrayList<c>) {}
    override fun acoggwJu(i: Int): String = ""
    override fun zgHogfgA(c: c): Boolean = false
    override fun qFOv7pZ6() {}
}
