/*
 * Reacts to LiveData changes for an InviteFragment, with the branch fixed by the type passed in.
 * For type 0 it takes a TaskTabData whose tag mentions invite, detaches both the fragment's
 * previous view and the incoming view from their parents, clears the relayout container and
 * installs the new view at full size. For any other type it takes a string and calls
 * fragment.relayout() when the string mentions invite and no view has been installed yet. The two
 * paths share fragment.relayoutDone and fragment.currentView.
 */
package com.weldeza.ads

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.obvadex.task.ui.InviteFragment

class InviteObserver(
    @JvmField val fragment: InviteFragment,
    @JvmField val type: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // A value of the wrong class for the chosen type throws ClassCastException at the cast.
        when (type) {
            0 -> {
                val testData = data as TaskTabData
                Log2.log("data loading ")
                val text: String? = testData.tag
                if (text != null && text.contains("invite")) {
                    Log2.log("relayout view")
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    val view: View? = testData.view
                    if (view != null) {
                        view.layoutParams = layoutParams
                    }
                    // Detach the previously shown view from its old parent
                    val shown: View? = fragment.currentView
                    if (shown != null && shown.parent != null) {
                        (shown.parent as ViewGroup).removeView(shown)
                        Log2.log("mView view")
                    }
                    // Detach the new view from any parent it still has
                    // The incoming view may still be attached elsewhere. It must be removed before
                    // it is added below.
                    if (view != null && view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                        Log2.log("it view")
                    }
                    if (fragment.dataBinding.relayout.getChildAt(0) != null) {
                        val childAt: View? = fragment.dataBinding.relayout.getChildAt(0)
                        if (childAt != null && childAt.parent != null) {
                            (childAt.parent as ViewGroup).removeView(childAt)
                        }
                        Log2.log("relayout view")
                    }
                    fragment.dataBinding.relayout.removeAllViews()
                    fragment.dataBinding.relayout.addView(view)
                    // Setting relayoutDone stops the string branch from calling relayout() again,
                    // and currentView lets the next update detach this view first.
                    fragment.relayoutDone = true
                    fragment.currentView = view
                }
                Log2.log("relayout view")
            }
            else -> {
                val url = data as String?
                if (!fragment.relayoutDone) {
                    // A null string reaching this point throws NullPointerException; once
                    // relayoutDone is true the string is not read at all.
                    if (url!!.contains("invite")) {
                        fragment.relayout()
                    }
                }
            }
        }
    }
}
