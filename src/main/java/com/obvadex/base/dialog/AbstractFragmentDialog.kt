/*
 * Shows a subclass layout as a dialog, wrapped in a full-screen RelativeLayout. onCreate picks the
 * window style from hasBackground() and dismisses any dialog restored from saved state.
 * onCreateView applies the cancel flags, inflates the layout through either DataBinding or the
 * plain inflater, and wraps it. Only after that does it call initViews, so binding and contentView
 * are already set there. onStart sizes the window and picks its animation from animType, so
 * animType has to be assigned before the dialog starts.
 */
package com.obvadex.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.walk.core.util.DialogClickListener
import com.app.walk.core.util.DialogKeyListener
import com.app.walk.core.util.DialogShowListener
import com.obvadex.base.R

/**
 * T is the generated binding class; binding stays null when useDataBinding() returns false, so
 * subclasses then work through contentView instead.
 */
abstract class AbstractFragmentDialog<T : ViewDataBinding> : DialogFragment {

    /**  内容的View根View */
    var contentView: View? = null

    /**  数据databing绑定 */
    var binding: T? = null

    /** 上下文 */
    private var context: Context? = null

    /** 能否通过按下后退键取消 */
    private var cancelable = true

    /** 可否点击外部区域消失 */
    private var canceledOnTouchOutside = true

    /** 开启动画 */
    var animType = FragmentDialogAnimType.FADE_IN

    /** 是否有背景遮罩 */
    private var hasBackground = true

    constructor()

    /**
     *
     * @param cancelable 能否通过按下后退键取消
     * @param canceledOnTouchOutside 是否点击外部关闭弹窗
     */
    constructor(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        // These values are lost if the system recreates the fragment, because that goes through
        // the no-argument constructor and leaves the defaults of true (such a dialog closes, see onCreate).
        this.cancelable = cancelable
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    /**
     * Read in onCreate to choose between two styles, so an override has to answer before any view
     * exists.
     */
    open fun hasBackground() = this.hasBackground

    // 可否点击外部区域消失；子类可覆盖
    open fun isCancelOutside() = this.canceledOnTouchOutside

    //获取layoutId
    abstract fun getLayoutId():Int

    //是否使用DataBinding
    abstract fun useDataBinding():Boolean

    //初始化View
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it sits
        // in onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, if (hasBackground()) R.style.BaseFkDialogStyle else R.style.BaseFkDialogNoBackground)
        // A dialog that the system restores has lost what its show() set in fields (amounts, texts, listeners), so it
        // closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //是否点击外部取消
        isCancelable = cancelable
        // Both cancel flags are applied here, once the dialog object exists; the touch-outside
        // value comes from isCancelOutside() so that overrides win over the constructor argument.
        dialog?.setCanceledOnTouchOutside(isCancelOutside())
        //取消弹窗监听
        dialog!!.setOnKeyListener(DialogKeyListener(this))

        // RelativeLayout作为总布局，用于设置弹窗的显示位置：center or bottom
        if (useDataBinding()) {
            // With attachToParent false the binding root is not yet in any parent, which lets it
            // be added to the RelativeLayout below.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding?.let { contentView = it.root }
        } else {
            contentView = inflater.inflate(getLayoutId(), container)
        }

        // The wrapper fills the window, and its click listener below receives taps on the area
        // around the content.
        val layout = RelativeLayout(getContext())
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.layoutParams = params
        layout.addView(contentView, params)
        //点击区域关闭弹窗
        if (isCancelOutside()) {
            layout.setOnClickListener(DialogClickListener(this));
        }
        // Called last so the subclass sees the inflated views and binding.
        initViews()

        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // getContext() is null when the fragment is detached; the window setup below is then
        // skipped.
        context = getContext()

        if (context != null) {
            val displayMetrics = context!!.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            val window = dialog!!.window
            val lp = window!!.attributes
            window.setGravity(Gravity.CENTER)
            // FADE_IN and any other value not listed fall through to the fade-in animation.
            when (animType) {
                FragmentDialogAnimType.LEFT_IN -> lp.windowAnimations = R.style.BaseFkDialogLeftInAnim
                FragmentDialogAnimType.TOP_IN -> lp.windowAnimations = R.style.BaseFkDialogTopInAnim
                FragmentDialogAnimType.RIGHT_IN -> lp.windowAnimations = R.style.BaseFkDialogRightInAnim
                FragmentDialogAnimType.BOTTOM_IN -> lp.windowAnimations = R.style.BaseFkDialogBottomInAnim
                else -> lp.windowAnimations = R.style.BaseFkDialogFadeInAnim
            }
            // The width is the raw display width in pixels, for example 1080 on a 1080-pixel-wide
            // screen, together with MATCH_PARENT height, so the window covers the whole screen.
            lp.width = widthPixels
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            //窗口不获取焦点
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.setOnShowListener(DialogShowListener(it))
        }

    }

    interface SureListener {
    }

    interface CancelListener {
    }

    interface CloseListener {
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
