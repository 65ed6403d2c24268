package com.obvadex.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; R is the repository type that a module's view model works with.
 * A view model that has a repository creates it in createRepository; getRepository hands out that
 * one instance, created on first use.
 */
open class BaseViewModel<R> : ViewModel() {
    private var repository: R? = null

    open fun createRepository(): R? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> getRepository(): T {
        if (repository == null) {
            repository = createRepository()
        }
        return repository as T
    }
}
