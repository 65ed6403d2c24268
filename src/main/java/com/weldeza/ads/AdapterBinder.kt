/*
 * Declares one method that takes a BaseQuickAdapter of any item and holder types and returns an
 * AdInfoConverter.
 */
package com.weldeza.ads

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterBinder {
    fun bindAdapter(baseQuickAdapter: BaseQuickAdapter<*, *>): AdInfoConverter
}
