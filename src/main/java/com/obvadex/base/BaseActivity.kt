package com.obvadex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.weldeza.ads.RewardFactory
import com.obvadex.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var dataBinding: VD

    /** The same binding, under the name some screens use. */
    val binding: VD
        get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val modelClass = RewardFactory.resolveViewModelClass<VM>(this)
        // If no class resolves, viewModel stays uninitialized and reading it throws.
        if (modelClass != null) {
            viewModel = ViewModelProvider(this).get(modelClass) as VM
        }
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId()) as VD
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        // Runs after both binding and view model are set, so subclasses can use them.
        initData()
    }

    // Screens give their layout through either name.
    open fun getLayoutId(): Int = getLayoutId2()
    open fun getLayoutId2(): Int = 0
    abstract fun initData()


}
