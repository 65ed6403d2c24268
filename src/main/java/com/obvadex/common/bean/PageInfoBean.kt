/*
 * Tracks a one-based page counter, with a page size defaulting to 10.
 */
package com.obvadex.common.bean

class PageInfoBean : BaseBean() {

    var PAGE_SIZE = 10
    var page = 1

    fun reset() {
        page = 1
    }

    fun nextPage() {
        page++
    }

    fun isFirstPage() = page == 1

}
