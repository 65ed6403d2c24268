/*
 * Data binding for the red packet screen. Each of its three variables (isVoluntarily, redNumb and
 * viewModel) sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits, updating only the views that depend on them. The view model reaches the back
 * and self-selection views through two cached click listeners, and the self-selection listener
 * feeds its toggled flag back through setIsVoluntarily.
 */
package com.obvadex.lottery.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.lottery.R
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel
import java.util.Objects

open class LotteryActivityRedpackageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    LotteryActivityRedpackageBinding(
        component,
        view,
        0,
        os[1] as ImageView?,
        os[4] as ImageView?,
        os[5] as RelativeLayout?,
        os[2] as TextView?,
        os[6] as RecyclerView?,
        os[3] as TextView?
    ) {
    /**
     * The bits are 0x1 for isVoluntarily, 0x2 for redNumb, 0x4 for viewModel and 0x8 for full
     * invalidation. The field starts with every bit set, so pending work is reported until the
     * init block narrows it to 0x8.
     */
    private var mDirtyFlags: Long = -1
    private val boundView0: ConstraintLayout
    /**
     * Cached across rebinds, so each bind only updates the listener's view model instead of
     * creating a new listener.
     */
    private var backClickListener: BackClickListener? = null
    private var voluntarilyClickListener: VoluntarilyClickListener? = null
    /**
     * Routes a variable id to its setter. Any other id returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> setIsVoluntarily(variable as Boolean?)
            54 -> setViewModel(variable as LotteryRedPacketViewModel?)
            36 -> setRedNumb(variable as Int?)
            else -> return false
        }
        return true
    }

    /**
     * Each setter stores its value, marks its dirty bit under the same lock executeBindings uses,
     * then asks for a rebind. For example, setRedNumb ORs in 0x2, so only the residue text is
     * rebuilt.
     */
    override fun setIsVoluntarily(isVoluntarily: Boolean?) {
        mIsVoluntarily = isVoluntarily
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setRedNumb(redNumb: Int?) {
        mRedNumb = redNumb
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LotteryRedPacketViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter called during binding marks a
     * bit for the next pass instead of being lost. Each mask pairs one variable with the 0x8 bit;
     * for example, 0x9 fires for isVoluntarily or for invalidateAll.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isVoluntarily = mIsVoluntarily
        val redNumb = mRedNumb
        val viewModel = mViewModel
        var selfDrawable: Drawable? = null
        var residueHint: String? = null
        var voluntarilyListener: VoluntarilyClickListener? = null
        var backListener: BackClickListener? = null
        if ((dirtyFlags and 0x9L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a missing value shows the unselected
            // drawable.
            val voluntarily = ViewDataBinding.safeUnbox(isVoluntarily)
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = if (voluntarily) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            selfDrawable = if (voluntarily) {
                AppCompatResources.getDrawable(
                    wifiRightSelfTv.context,
                    R.drawable.wfdj_icon_self_image
                )
            } else {
                AppCompatResources.getDrawable(
                    wifiRightSelfTv.context,
                    R.drawable.wfdj_icon_un_selected_red
                )
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            residueHint = wifiLeftNumTv.resources.getString(
                R.string.lottery_red_package_residue_hint,
                redNumb
            )
        }
        // With no view model both listeners stay null, and the block below then sets null click
        // listeners on both views.
        if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
            voluntarilyListener = voluntarilyClickListener
            if (voluntarilyListener == null) {
                voluntarilyListener = VoluntarilyClickListener()
                voluntarilyClickListener = voluntarilyListener
            }
            voluntarilyListener.value = viewModel
            backListener = backClickListener
            if (backListener == null) {
                backListener = BackClickListener()
                backClickListener = backListener
            }
            backListener.value = viewModel
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            ivBack.setOnClickListener(backListener)
            wifiRightSelfTv.setOnClickListener(voluntarilyListener)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(wifiLeftNumTv, residueHint)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(wifiRightSelfTv, selfDrawable)
        }
    }

    open class BackClickListener : View.OnClickListener {
        @JvmField
        var value: LotteryRedPacketViewModel? = null
        /**
         * Throws when no view model is bound. Otherwise it finishes the hosting activity, which
         * requires the view's context to be a FragmentActivity.
         */
        override fun onClick(v: View) {
            Objects.requireNonNull(value)
            (v.context as FragmentActivity).finish()
        }
    }

    open class VoluntarilyClickListener : View.OnClickListener {
        @JvmField
        var value: LotteryRedPacketViewModel? = null
        /**
         * Toggles the view model flag and pushes it back into the binding. For example, false
         * becomes true, bit 0x1 is set, and the next bind shows the self image drawable.
         */
        override fun onClick(v: View) {
            val viewModel = value!!
            viewModel.voluntarily = !viewModel.voluntarily
            // the binding is looked up from the clicked view's layout root
            val binding: LotteryActivityRedpackageBinding? = DataBindingUtil.findBinding(v)
            binding?.setIsVoluntarily(viewModel.voluntarily)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have ids but no binding expressions go to slots 4 to 6 of the mapped view
         * array, and slot 0 holds the root.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.iv_font, 4)
            sViewsWithIds.put(R.id.relativeLayout, 5)
            sViewsWithIds.put(R.id.wifi_red_packet_recyclerView, 6)
        }
    }

    init {
        // Tags are cleared after mapping. setRootTag links the root view to this binding so
        // DataBindingUtil.findBinding can return it, and invalidateAll schedules the first full
        // bind.
        boundView0 = os[0] as ConstraintLayout
        boundView0.tag = null
        ivBack.tag = null
        wifiLeftNumTv.tag = null
        wifiRightSelfTv.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills a 7-slot array from the layout, matching the indices the primary
     * constructor reads.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds)
    ) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Sets only the 0x8 bit, which every mask in executeBindings includes, so the next pass
     * rebinds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, which matches the zero local field count given to the
     * superclass.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
