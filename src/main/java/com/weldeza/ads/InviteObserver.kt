package com.weldeza.ads

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.obvadex.task.databinding.InviteFragmentLayoutBinding
import com.obvadex.task.ui.InviteFragment

class InviteObserver(
    @JvmField val fragment: InviteFragment,
    @JvmField val type: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects an InviteData. Any other payload throws ClassCastException here.
                val testData = data as TaskTabData
                Log2.log("data loading ")
                val text: String? = testData.tag
                // Only text containing "invite" swaps the shown view. Other payloads leave the
                // layout untouched.
                if (text != null && text.contains("invite")) {
                    Log2.log("relayout view")
                    // -1 is MATCH_PARENT in both directions, so the new view fills the container.
                    val layoutParams = RelativeLayout.LayoutParams(-1, -1)
                    val view: View? = testData.view
                    if (view != null) {
                        view.layoutParams = layoutParams
                    }
                    // Detach the previously shown view from its old parent
                    val view2: View? = fragment.currentView
                    // addView throws if a child already has a parent, so the old view is detached
                    // first.
                    if (view2 != null && view2.parent != null) {
                        val view3: View? = fragment.currentView
                        val parent: ViewParent? = view3?.parent
                        (parent as ViewGroup).removeView(fragment.currentView)
                        Log2.log("mView view")
                    }
                    // Detach the new view from any parent it still has
                    val view4: View? = testData.view
                    // The incoming view may still be attached elsewhere. It must be removed before
                    // it is added below.
                    if (view4 != null && view4.parent != null) {
                        val view5: View? = testData.view
                        val parent2: ViewParent? = view5?.parent
                        (parent2 as ViewGroup).removeView(testData.view)
                        Log2.log("it view")
                    }
                    // A leftover first child is removed from its actual parent, which may not be
                    // relayout.
                    if ((fragment.dataBinding as InviteFragmentLayoutBinding).relayout.getChildAt(0) != null) {
                        val childAt: View? = (fragment.dataBinding as InviteFragmentLayoutBinding).relayout.getChildAt(0)
                        if (childAt != null && childAt.parent != null) {
                            val parent3: ViewParent? = childAt.parent
                            (parent3 as ViewGroup).removeView(childAt)
                        }
                        Log2.log("relayout view")
                    }
                    (fragment.dataBinding as InviteFragmentLayoutBinding).relayout.removeAllViews()
                    (fragment.dataBinding as InviteFragmentLayoutBinding).relayout.addView(testData.view)
                    // Once this is true, later url events no longer trigger fragment.relayout().
                    fragment.relayoutDone = true
                    fragment.currentView = testData.view
                }
                Log2.log("relayout view")
            }
            else -> {
                // Other types expect a String. A null url throws at the !! check unless relayouted
                // is already true.
                val url = data as String?
                if (!fragment.relayoutDone) {
                    if (url!!.contains("invite")) {
                        fragment.relayout()
                    }
                }
            }
        }
    }
}
