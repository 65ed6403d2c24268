/*
 * Base for data-binding fragments that put off loading data until the fragment is first shown. The
 * binding and root view are inflated once and cached. onViewCreated fills viewModel when a class
 * resolves. onResume calls lazyLoadData the first time the fragment resumes while not hidden, then
 * clears isLazyLoadNeeded so later resumes skip it.
 */
package com.obvadex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.weldeza.ads.RewardFactory
import com.obvadex.base.viewmodel.BaseViewModel

abstract class BaseLazyFragment<V : ViewDataBinding, VM:BaseViewModel<*>> : Fragment()  {

    var rootView: View? = null
    lateinit var viewModel: VM
    lateinit var dataBinding: V

    /**
     * The flag lives on the fragment instance, not on its view, so destroying and recreating the
     * view does not start a second load.
     */
    private var isLazyLoadNeeded = true


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            dataBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            ) as V
            rootView = dataBinding.root
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden by a transaction still resumes with its host, so the isHidden check
        // holds the load back until a resume where the fragment is shown.
        if (isLazyLoadNeeded && !isHidden) {
            lazyLoadData()
            isLazyLoadNeeded = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modelClass = RewardFactory.resolveViewModelClass<VM>(this)
        if (modelClass != null) {
            viewModel = ViewModelProvider(this).get(modelClass) as VM
        }
    }

    /**
     * Called once, on the first resume while the fragment is visible
     */
    abstract fun lazyLoadData()

    @LayoutRes
    abstract fun getLayoutId(): Int

}
