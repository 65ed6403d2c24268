package com.obvadex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.weldeza.ads.AdHelper
import com.obvadex.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: VD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val modelClass = AdHelper.resolveViewModelClass(this)
        // If no class resolves, mViewModel stays uninitialized and reading it throws.
        if (modelClass != null) {
            mViewModel = ViewModelProvider(this).get(modelClass) as VM
        }
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId()) as VD
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        // Runs after both binding and view model are set, so subclasses can use them.
        initData()
    }

    abstract fun getLayoutId(): Int
    abstract fun initData()


}
