package com.obvadex.common.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The screens' title bar: a back arrow on the left, which closes the screen, and a centred title.
 */
class BaseTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val backView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)

    init {
        val density = resources.displayMetrics.density
        // Converts dp to pixels and truncates. At density 2.75, 44dp gives 121 px and 12dp gives
        // 33 px of padding on each side, leaving 55 px for the icon.
        val size = (44 * density).toInt()
        val backParams = LayoutParams(size, size)
        backParams.addRule(CENTER_VERTICAL)
        backParams.addRule(ALIGN_PARENT_START)
        val padding = (12 * density).toInt()
        backView.setPadding(padding, padding, padding, padding)
        // The hosting Activity is looked up at click time. If none is found, the click does
        // nothing.
        backView.setOnClickListener { findActivity(getContext())?.finish() }
        addView(backView, backParams)

        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleParams.addRule(CENTER_IN_PARENT)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.gravity = Gravity.CENTER
        titleView.setSingleLine()
        addView(titleView, titleParams)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setBackImageView(resId: Int) {
        backView.setImageResource(resId)
    }

    /**
     * colorRes is a color resource id, not an ARGB value.
     */
    fun setTitleBarBackgroundColor(colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitleTextColor(colorRes: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, since the view's context may be
     * a themed wrapper around it. Returns null when the chain ends without one.
     */
    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
