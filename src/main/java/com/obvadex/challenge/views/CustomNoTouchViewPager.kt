/*
 * A ViewPager that ignores all touch input, so only code can change pages, and that makes its
 * height as tall as its tallest child.
 */
package com.obvadex.challenge.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/*
*   不具备滚动监听时间的viewpager
* */
class CustomNoTouchViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    //丢弃事件
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepts, so touches still reach the child views.
        return false
    }
    //不消费事件
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Not consuming touches means swipes never turn pages.
        return false
    }
     override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = 0
        for (i in 0 until childCount) {
            val child =getChildAt(i)
            // UNSPECIFIED height lets each child report its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h: Int = child.getMeasuredHeight()
            if (h > height) height = h
        }
        // Children of 200 and 350 px give an exact height of 350; with no children the height is
        // 0.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
