/*
 * Base for data-binding fragments. onCreateView inflates the subclass layout into a binding only
 * while rootView is null, then returns that cached root, so later view creations reuse the same
 * view. onViewCreated asks ViewModelProvider for the view model class resolved from the fragment,
 * then calls initView.
 */
package com.obvadex.base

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

abstract class BaseFragment<V : ViewDataBinding,VM:BaseViewModel<*>> : Fragment() {
    var rootView: View? = null
    lateinit var dataBinding: V


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation is skipped once rootView is set. attachToParent is false because the fragment
        // manager adds the returned view to container itself.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modelClass = RewardFactory.resolveViewModelClass<VM>(this)
        if (modelClass != null) {
            ViewModelProvider(this).get(modelClass)
        }
        initView()
    }


    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()

}
