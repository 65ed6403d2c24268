package com.weldeza.ads

import android.app.Activity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * Status and navigation bar settings of one screen, applied through ImmersionBar: the calls
 * collect the settings and init() applies them.
 */
class ImmersionState private constructor(private val bar: ImmersionBar) {

    fun hideBar(barHide: BarHide): ImmersionState {
        bar.hideBar(barHide)
        return this
    }

    /**
     * With transparent true both bars become transparent; alpha is the bars' opacity (0 to 1).
     */
    fun transparentBar(transparent: Boolean, alpha: Float): ImmersionState {
        if (transparent) {
            bar.transparentBar()
        }
        bar.barAlpha(alpha)
        return this
    }

    fun fitsSystemWindows(fits: Boolean): ImmersionState {
        bar.fitsSystemWindows(fits)
        return this
    }

    /** With full true the content is laid out under the bars. */
    fun fullScreen(full: Boolean): ImmersionState {
        bar.fullScreen(full)
        return this
    }

    /**
     * Dark status-bar text (for light screens) or light text; alpha is the bar's opacity where
     * the system can't draw dark text.
     */
    fun statusBarDarkFont(dark: Boolean, alpha: Float): ImmersionState {
        bar.statusBarDarkFont(dark, alpha)
        return this
    }

    fun init() {
        bar.init()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImmersionState = ImmersionState(ImmersionBar.with(activity))
    }
}
