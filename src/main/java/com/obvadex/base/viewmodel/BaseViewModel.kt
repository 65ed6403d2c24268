/*
 * Gives view models a repository that is created lazily from whichever of the two factories
 * returns non-null. The lazy delegate runs once, so even a null outcome is cached. The getters
 * cast without checking, so a wrong type surfaces as a ClassCastException where the caller uses
 * the result.
 */
package com.obvadex.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; R is the repository type that a module's view model works with.
 * A view model gives its repository through one of the factories below (the modules name it
 * createRepository or createModel); it is made once, on first use, and read as repository,
 * getRepository() or getModel().
 */
open class BaseViewModel<R> : ViewModel() {

    /** The repository, or null for a view model without one. */
    @get:JvmName("repositoryInstance")
    val repository: R? by lazy { createRepository() ?: createModel() }

    /**
     * Tried first. createModel is consulted only when this returns null.
     */
    open fun createRepository(): R? = null

    /**
     * Tried only when createRepository returns null. If both return null, the repository stays
     * null.
     */
    open fun createModel(): R? = null

    /** The repository as the type the caller works with. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getRepository(): T = repository as T

    /** The repository as the type the caller works with. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getModel(): T = repository as T

    /** The repository under the name the settings screen reads. */
    @get:JvmName("modelInstance")
    val model: R?
        get() = repository
}
