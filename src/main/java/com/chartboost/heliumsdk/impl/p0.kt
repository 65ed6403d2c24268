package com.chartboost.heliumsdk.impl

class p0 {
    /**
     * The 30 default applies only through getValue; get still returns null for a placement with no
     * entry.
     */
    companion object {
        // Placements without an entry fall back to 30
        @JvmField
        val b: Map<String, Int> = HashMap<String, Int>().withDefault { 30 }
    }
}
