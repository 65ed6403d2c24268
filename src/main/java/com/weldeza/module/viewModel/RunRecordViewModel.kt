/*
 * Supplies a view model whose repository comes from the base class's createRepository hook, which
 * here returns a new StepRefreshRepository.
 */
package com.weldeza.module.viewModel

import com.obvadex.base.viewmodel.BaseViewModel
import com.weldeza.ads.BaseRepository
import com.weldeza.ads.StepRefreshRepository

class RunRecordViewModel : BaseViewModel<BaseRepository>() {

    override fun createRepository(): BaseRepository {
        return StepRefreshRepository()
    }

}
