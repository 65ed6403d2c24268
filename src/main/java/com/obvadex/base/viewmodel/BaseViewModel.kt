package com.obvadex.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; R is the repository type that a module's view model works with.
 */
open class BaseViewModel<R> : ViewModel() {
    /**
     * The view model's repository, made by createRepository the first time it is read.
     */
    val model: R? by lazy { createRepository() }

    /**
     * The repository of this view model; screens without one keep null.
     */
    open fun createRepository(): R? = null
}
