/*
 * Gives the task screens a view model whose repository is a TaskRepository created with 1.
 */
package com.obvadex.task.viewmodel

import com.obvadex.base.viewmodel.BaseViewModel
import com.weldeza.ads.BaseRepository
import com.app.walk.core.util.TaskRepository

class TaskViewModel : BaseViewModel<BaseRepository>() {
    override fun createRepository(): BaseRepository {
        return TaskRepository(1)
    }
}
