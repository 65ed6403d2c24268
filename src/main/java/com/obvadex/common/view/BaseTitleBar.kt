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
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The title bar of the app's secondary screens: a back button on the left that closes the screen
 * and a centred title. Screens set the title, the back image and the colours (as resource ids).
 */
class BaseTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)

    init {
        val size = dp(40)
        val pad = dp(10)
        backView.setPadding(pad, pad, pad, pad)
        backView.setOnClickListener { findActivity(getContext())?.finish() }
        addView(backView, LayoutParams(size, size).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
            marginStart = dp(4)
        })
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.maxLines = 1
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setBackImageView(@DrawableRes resId: Int) {
        backView.setImageResource(resId)
    }

    fun setTitleBarBackgroundColor(@ColorRes colorRes: Int) {
        setBackgroundColor(context.resources.getColor(colorRes, context.theme))
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        titleView.setTextColor(context.resources.getColor(colorRes, context.theme))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
