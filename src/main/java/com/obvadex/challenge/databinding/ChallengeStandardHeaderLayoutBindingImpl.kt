/*
 * Binds the challenge header layout to two observable beans and a view model, filling texts,
 * visibility and click handlers. Each setter and each field-change callback ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits under the
 * lock and touches only the views whose masks they hit. Inside a pass it adds higher bits for
 * branch outcomes (page data or not, expect zero or not) so that only the needed strings are
 * built. Both click listeners are cached across passes and read the view model when clicked to
 * start the record or rule screen.
 */
package com.obvadex.challenge.databinding

import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.bean.ChallengePageDataBean
import com.obvadex.challenge.ui.ChallengeRecordActivity
import com.obvadex.challenge.ui.ChallengeRuleActivity
import com.obvadex.challenge.viewModel.ChallangeViewModel
import com.obvadex.common.manager.PublicHelp

/**
 * Views and variables live in the ChallengeStandardHeaderLayoutBinding base class; this class
 * holds only the dirty bits, the root view and the cached listeners.
 */
class ChallengeStandardHeaderLayoutBindingImpl : ChallengeStandardHeaderLayoutBinding {
    /**
     * Kept between passes so each rebind reuses the same listener objects and only swaps their
     * viewModel.
     */
    private var mViewModelEntryRecordAndroidViewViewOnClickListener: EntryRecordClickListener? = null
    private var mViewModelRuleOfActivityAndroidViewViewOnClickListener: RuleClickListener? = null
    /**
     * One bit per change source: 0x1 data bean, 0x2 page bean, 0x4 next bean or data bean field
     * 24, 0x8 view model, 0x10 to 0x2000 single page-bean fields, 0x4000 next field 43, 0x8000
     * everything; guarded by synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    /**
     * The RelativeLayout at binding index 0, the layout root; it has no expression of its own.
     */
    private val mboundView0: RelativeLayout

    override fun setChallengePageDataBean(challengePageDataBean: ChallengePageDataBean?) {
        // Local field id 1 hooks the bean's property changes into onFieldChange; a null bean drops
        // the previous registration.
        updateRegistration(1, challengePageDataBean)
        mChallengePageDataBean = challengePageDataBean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Variable id 7 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setChallengeDataBean(challengeDataBean: ChallengeDataBean?) {
        updateRegistration(0, challengeDataBean)
        mChallengeDataBean = challengeDataBean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * The view model is not passed to updateRegistration, so later changes inside it do not
     * rebind; only calling this setter again does.
     */
    override fun setViewModel(viewModel: ChallangeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for any id other than 6,
     * 7 or 54 so the caller knows it was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            setChallengeDataBean(variable as ChallengeDataBean?)
        } else if (7 == variableId) {
            setChallengePageDataBean(variable as ChallengePageDataBean?)
        } else {
            if (54 != variableId) {
                return false
            }
            setViewModel(variable as ChallangeViewModel?)
        }
        return true
    }

    /**
     * True while any bit is still set, meaning executeBindings has not yet consumed the last
     * change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing: 0x8000 is included in every mask in
            // executeBindings, so one bit forces every view to be rewritten.
            mDirtyFlags = 0x8000L
        }
        requestRebind()
    }

    /**
     * Called through the registrations from updateRegistration; localFieldId 0 is the data bean, 1
     * the page bean, 2 the next bean. Returning true means the change was taken and a rebind is
     * needed.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeChallengeDataBean(`object` as ChallengeDataBean?, fieldId)
            1 -> return onChangeChallengePageDataBean(`object` as ChallengePageDataBean?, fieldId)
            2 -> return onChangeChallengeDataBeanNext(`object` as ChallengeDataBean.NextBean?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 (whole bean changed) marks the bean itself; field 24 marks bit 0x4, the same bit
     * as a change inside next, so next is read again.
     */
    private fun onChangeChallengeDataBean(
        bean: ChallengeDataBean?, fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Maps each page-bean field id to its own bit, which executeBindings tests before reading that
     * field: 48 to 0x10 (title), 11 to 0x20 and 17 to 0x40 (expect), 43 to 0x400 (status), 9 to
     * 0x1000 (desc), 27 to 0x2000 (overCountdown); 28, 18 and 44 feed the page-data and people
     * texts.
     */
    private fun onChangeChallengePageDataBean(
        bean: ChallengePageDataBean?, fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == 48) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 28) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 18) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Field 43 of the next bean gets its own bit 0x4000; field 0 reuses 0x4, so both reach the
     * status visibility mask 0xc005.
     */
    private fun onChangeChallengeDataBeanNext(
        bean: ChallengeDataBean.NextBean?, fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Snapshot and clear under the lock: a change that lands while this pass runs sets fresh
        // bits and schedules another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val challengeDataBean = mChallengeDataBean
        val challengePageDataBean = mChallengePageDataBean
        val viewModel = mViewModel
        var challengeDataBeanNextStatusInt5StatusLayoutViewAndroidVisibility = 0
        var challengeDataBeanNextStatusInt51TextNumberPeopleAndroidVisibility = 0
        var challengePageDataBeanDesc: String? = null
        var challengePageDataBeanStatus: String? = null
        var challengePageDataBeanTitle: String? = null
        var challengePageDataBeanIsPageData = false
        var challengePageDataBeanOverCountdown: String? = null
        var challengePageDataBeanExpect = 0
        var challengePageDataBeanExpectInt0 = false

        // 0xc005 covers the data bean, its next bean, field 24, next field 43 and a full
        // invalidate.
        if (dirtyFlags and 0xc005L != 0L) {
            // read challengeDataBean.next
            val challengeDataBeanNext = challengeDataBean?.next
            // Re-registers local field 2 every pass, so a new next object replaces the old one as
            // the observed bean.
            updateRegistration(2, challengeDataBeanNext)
            // A null bean or null next counts as status 0, which gives a visible status layout and
            // a hidden people count.
            val challengeDataBeanNextStatusInt0 = challengeDataBeanNext?.status ?: 0
            val challengeDataBeaNextStatusInt5 = challengeDataBeanNextStatusInt0 == 5
            val challengeDataBeaNextStatusInt51 = challengeDataBeanNextStatusInt0 != 5
            if (dirtyFlags and 0xc005L != 0L) {
                // The bits ORed here and at the following branch are not tested later in this
                // method.
                if (challengeDataBeaNextStatusInt5) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
            if (dirtyFlags and 0xc005L != 0L) {
                if (challengeDataBeaNextStatusInt51) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            // read challengeDataBean.next.status == 5 ? View.INVISIBLE : View.VISIBLE
            challengeDataBeanNextStatusInt5StatusLayoutViewAndroidVisibility =
                (if (challengeDataBeaNextStatusInt5) View.INVISIBLE else View.VISIBLE)
            // read challengeDataBean.next.status != 5 ? View.INVISIBLE : View.VISIBLE
            challengeDataBeanNextStatusInt51TextNumberPeopleAndroidVisibility =
                (if (challengeDataBeaNextStatusInt51) View.INVISIBLE else View.VISIBLE)
        }
        // 0xbff2 is the union of every page-bean mask below, so no page field is read unless at
        // least one of them is dirty.
        if (dirtyFlags and 0xbff2L != 0L) {
            if (dirtyFlags and 0x9002L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.desc
                    challengePageDataBeanDesc = challengePageDataBean.desc
                }
            }
            if (dirtyFlags and 0x8402L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.status
                    challengePageDataBeanStatus = challengePageDataBean.status
                }
            }
            if (dirtyFlags and 0x8012L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.title
                    challengePageDataBeanTitle = challengePageDataBean.title
                }
            }
            // isPageData selects the text for both textNubView (mask 0x8a82) and textNumberPeople
            // (mask 0x83c2), so it is read when either is dirty.
            if (dirtyFlags and 0x8bc2L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.isPageData
                    challengePageDataBeanIsPageData = challengePageDataBean.isPageData
                }
                // 0x20000 means build the step text; 0x10000 means build the registered-count
                // text; these bits exist only in this local copy.
                if (dirtyFlags and 0x8a82L != 0L) {
                    if (challengePageDataBeanIsPageData) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                // 0x800000 selects the reach-plus-jackpot text and 0x400000 the registered-people
                // text for textNumberPeople.
                if (dirtyFlags and 0x83c2L != 0L) {
                    if (challengePageDataBeanIsPageData) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
            }
            if (dirtyFlags and 0xa002L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.overCountdown
                    challengePageDataBeanOverCountdown = challengePageDataBean.overCountdown
                }
            }
            if (dirtyFlags and 0x8062L != 0L) {
                if (challengePageDataBean != null) {
                    // read challengePageDataBean.expect
                    challengePageDataBeanExpect = challengePageDataBean.expect
                }
                // With no page bean, expect stays 0, so the jackpot branch (0x100000) is taken.
                challengePageDataBeanExpectInt0 = challengePageDataBeanExpect != 0
                if (dirtyFlags and 0x8062L != 0L) {
                    if (challengePageDataBeanExpectInt0) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
            }
        }
        var viewModelRuleOfActivityAndroidViewViewOnClickListener: RuleClickListener? = null
        var viewModelEntryRecordAndroidViewViewOnClickListener: EntryRecordClickListener? = null
        // Listeners are prepared on a view-model change or full invalidate; with a null view model
        // both stay null and the clicks are cleared further down.
        if (dirtyFlags and 0x8008L != 0L) {
            if (viewModel != null) {
                viewModelRuleOfActivityAndroidViewViewOnClickListener =
                    mViewModelRuleOfActivityAndroidViewViewOnClickListener
                if (viewModelRuleOfActivityAndroidViewViewOnClickListener == null) {
                    viewModelRuleOfActivityAndroidViewViewOnClickListener = RuleClickListener()
                    mViewModelRuleOfActivityAndroidViewViewOnClickListener =
                        viewModelRuleOfActivityAndroidViewViewOnClickListener
                }
                // The cached listener is pointed at the current view model each pass, so older
                // view models are not kept.
                viewModelRuleOfActivityAndroidViewViewOnClickListener.viewModel = viewModel
                viewModelEntryRecordAndroidViewViewOnClickListener =
                    mViewModelEntryRecordAndroidViewViewOnClickListener
                if (viewModelEntryRecordAndroidViewViewOnClickListener == null) {
                    viewModelEntryRecordAndroidViewViewOnClickListener = EntryRecordClickListener()
                    mViewModelEntryRecordAndroidViewViewOnClickListener =
                        viewModelEntryRecordAndroidViewViewOnClickListener
                }
                viewModelEntryRecordAndroidViewViewOnClickListener.viewModel = viewModel
            }
        }
        var challengePageDataBeanJoinTextTwo: String? = null
        var registeredPeopleText: String? = null
        // join is read only when one of the two texts that use it was selected by isPageData being
        // false.
        if (dirtyFlags and 0x410000L != 0L) {
            // read challengePageDataBean.join
            val challengePageDataBeanJoin = challengePageDataBean?.join
            if (dirtyFlags and 0x10000L != 0L) {
                // Example: join 12 gives "12" followed by the challenge_registered_text_two string
                // from textNubView's resources.
                challengePageDataBeanJoinTextTwo = challengePageDataBeanJoin +
                        textNubView.resources.getString(R.string.challenge_registered_text_two)
            }
            if (dirtyFlags and 0x400000L != 0L) {
                registeredPeopleText =
                    textNumberPeople.resources.getString(R.string.challenge_registered_text_one) +
                            challengePageDataBeanJoin +
                            textNumberPeople.resources.getString(R.string.challenge_registered_text_two)
            }
        }
        var textNumberPeopleAndroidStringChallengeReachBonus: String? = null
        // Only set when isPageData is true; the string built here is completed with the jackpot
        // further down.
        if (dirtyFlags and 0x800000L != 0L) {
            // read challengePageDataBean.reach
            val challengePageDataBeanReach = challengePageDataBean?.reach
            textNumberPeopleAndroidStringChallengeReachBonus =
                textNumberPeople.resources.getString(R.string.challenge_reach_all_people) +
                        challengePageDataBeanReach +
                        textNumberPeople.resources.getString(R.string.challenge_reach_all_bouns)
        }
        var totalGoldText: String? = null
        var reachJackpotText: String? = null
        // Jackpot feeds either totalGoldText (expect is 0) or the reach text (page data), and is
        // read for either case.
        if (dirtyFlags and 0x900000L != 0L) {
            // read challengePageDataBean.jackpot
            val challengePageDataBeanJackpot = challengePageDataBean?.jackpot
            if (dirtyFlags and 0x100000L != 0L) {
                totalGoldText = challengePageDataBeanJackpot.toString()
            }
            if (dirtyFlags and 0x800000L != 0L) {
                reachJackpotText = textNumberPeopleAndroidStringChallengeReachBonus + challengePageDataBeanJackpot
            }
        }
        var nubViewText: String? = null
        if (dirtyFlags and 0x20000L != 0L) {
            // A null page bean gives step 0, so the text starts with "0".
            nubViewText = (challengePageDataBean?.step ?: 0).toString() +
                    textNubView.resources.getString(R.string.challenge_text_stop)
        }
        var expectText: String? = null
        if (dirtyFlags and 0x200000L != 0L) {
            expectText = challengePageDataBeanExpect.toString()
        }
        // page data shows the step count, otherwise the number of registered people
        if (dirtyFlags and 0x8a82L != 0L) {
            // When the mask is hit and isPageData is true, nubViewText keeps the step text built
            // above; otherwise it becomes the join text.
            if (!challengePageDataBeanIsPageData) {
                nubViewText = challengePageDataBeanJoinTextTwo
            }
        } else {
            // Outside the mask the value is not applied to a view, so null is harmless.
            nubViewText = null
        }
        // a non-zero expect replaces the jackpot
        if (dirtyFlags and 0x8062L != 0L) {
            // Example: expect 3 turns on bit 0x200000, expectText is "3", and textTotalGold shows
            // "3" instead of the jackpot.
            if (challengePageDataBeanExpectInt0) {
                totalGoldText = expectText
            }
        } else {
            totalGoldText = null
        }
        // The text passes through Html.fromHtml, so markup in the resource strings or bean values
        // is rendered as spans.
        val numberPeopleSpanned: Spanned? = if (dirtyFlags and 0x83c2L != 0L) {
            Html.fromHtml(if (!challengePageDataBeanIsPageData) registeredPeopleText else reachJackpotText)
        } else {
            null
        }

        // Applying views is kept after all reads, and each view is written only when its own mask
        // is hit, so unchanged views are not reset.
        if (dirtyFlags and 0xc005L != 0L) {
            statusLayoutView.visibility = challengeDataBeanNextStatusInt5StatusLayoutViewAndroidVisibility
            textNumberPeople.visibility = challengeDataBeanNextStatusInt51TextNumberPeopleAndroidVisibility
        }
        if (dirtyFlags and 0x8008L != 0L) {
            // The record listener goes on textComCard and the rule listener on textComRule.
            textComCard.setOnClickListener(viewModelEntryRecordAndroidViewViewOnClickListener)
            textComRule.setOnClickListener(viewModelRuleOfActivityAndroidViewViewOnClickListener)
        }
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if (dirtyFlags and 0x8402L != 0L) {
            TextViewBindingAdapter.setText(textDoing, challengePageDataBeanStatus)
        }
        if (dirtyFlags and 0x8012L != 0L) {
            TextViewBindingAdapter.setText(textHint, challengePageDataBeanTitle)
        }
        if (dirtyFlags and 0x8a82L != 0L) {
            TextViewBindingAdapter.setText(textNubView, nubViewText)
        }
        if (dirtyFlags and 0x83c2L != 0L) {
            TextViewBindingAdapter.setText(textNumberPeople, numberPeopleSpanned)
        }
        if (dirtyFlags and 0x9002L != 0L) {
            TextViewBindingAdapter.setText(textTimeHint, challengePageDataBeanDesc)
        }
        if (dirtyFlags and 0xa002L != 0L) {
            TextViewBindingAdapter.setText(textTimeView, challengePageDataBeanOverCountdown)
        }
        if (dirtyFlags and 0x8062L != 0L) {
            TextViewBindingAdapter.setText(textTotalGold, totalGoldText)
        }
    }

    companion object {
        /**
         * No included layouts; sViewsWithIds lists views that have an id but no expression, giving
         * their slot in the mapped binding array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Indices 11 to 14 are the same slots the private constructor casts to the three image
            // views and the time layout.
            sViewsWithIds.put(R.id.header_image_view, 11)
            sViewsWithIds.put(R.id.header_image_view2, 12)
            sViewsWithIds.put(R.id.time_layout_view, 13)
            sViewsWithIds.put(R.id.img_view, 14)
        }
    }

    /**
     * mapBindings walks the root into an array of 15 views; those with expressions are found
     * through their tags and the rest through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * The 3 passed to super is the number of observable local fields, ids 0 to 2, used by
     * onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent,
        root,
        3,
        bindings[11] as ImageView?,
        bindings[12] as ImageView?,
        bindings[14] as ImageView?,
        bindings[4] as RelativeLayout?,
        bindings[9] as TextView?,
        bindings[10] as TextView?,
        bindings[5] as TextView?,
        bindings[1] as TextView?,
        bindings[6] as TextView?,
        bindings[3] as TextView?,
        bindings[7] as TextView?,
        bindings[8] as TextView?,
        bindings[2] as TextView?,
        bindings[13] as RelativeLayout?) {
        mboundView0 = bindings[0] as RelativeLayout
        // Tags are cleared after mapping, since mapBindings uses them only to find views.
        mboundView0.tag = null
        // The !! assertions require the layout to contain each of these views; a missing one
        // throws here.
        this.statusLayoutView!!.tag = null
        this.textComCard!!.tag = null
        this.textComRule!!.tag = null
        this.textDoing!!.tag = null
        this.textHint!!.tag = null
        this.textNubView!!.tag = null
        this.textNumberPeople!!.tag = null
        this.textTimeHint!!.tag = null
        this.textTimeView!!.tag = null
        this.textTotalGold!!.tag = null
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root)
        // Replaces the initial -1 with the full-invalidate bit and schedules the first full pass.
        invalidateAll()
    }

    /**
     * Opens the challenge record screen; the bound view's context must be a FragmentActivity or
     * the cast throws.
     */
    class EntryRecordClickListener : View.OnClickListener {
        var viewModel: ChallangeViewModel? = null

        override fun onClick(view: View) {
            // Throws if clicked before a view model was bound, but the listener is only set when
            // one is present.
            val viewModel = this.viewModel!!
            val context = view.context as FragmentActivity
            // level is the view model's targetAmount and step comes from the shared
            // PublicHelp.TaskHandler instance, read at click time and not at bind time.
            val level = viewModel.targetAmount
            val step = PublicHelp.TaskHandler.instance.step
            context.startActivity(
                Intent(context, ChallengeRecordActivity::class.java).putExtra("level", level)
                    .putExtra("step", step)
            )
        }
    }

    /**
     * Opens the rules screen; nothing from the view model is passed on.
     */
    class RuleClickListener : View.OnClickListener {
        var viewModel: ChallangeViewModel? = null

        override fun onClick(view: View?) {
            viewModel!!
            // The safe call on view only moves the failure: a null view or a non-FragmentActivity
            // context makes the cast throw.
            val context = view?.context as FragmentActivity
            context.startActivity(Intent(context, ChallengeRuleActivity::class.java))
        }
    }
}
