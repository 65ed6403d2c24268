/*
 * Common observable base for data-binding beans; it adds nothing to BaseObservable.
 */
package com.obvadex.common.bean

import androidx.databinding.BaseObservable

open class BaseBean : BaseObservable() {
}
