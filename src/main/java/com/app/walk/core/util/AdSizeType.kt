/*
 * Four banner sizes declared in this order, so their ordinals run from 0 for BANNER to 3 for
 * SMART.
 */
package com.app.walk.core.util

/**
 * The banner sizes the app asks for (Logger2.loadBanner maps them to the mediation SDK's sizes; anything else is
 * a smart banner).
 */
enum class AdSizeType {
    BANNER,
    LEADERBOARD,
    MEDIUM_RECTANGLE,
    SMART
}
