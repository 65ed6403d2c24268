package com.obvadex.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; R is the repository type that a module's view model works with.
 */
open class BaseViewModel<R> : ViewModel()
