/*
 * Opens a screen that asks TaskModuleInit to show every registered page name under the "withdraw"
 * tag, passing false where the invite fragment passes true. It then hands the add_relayout
 * container to a LiveDataDispatcher that observes the module's state LiveData for this activity's
 * lifecycle.
 */
package com.obvadex.task.ui

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.obvadex.task.R
import com.obvadex.task.manager.TaskModuleInit
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.core.util.TaskPageRegistry

class TaskWithDrawActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_task)
        val viewById = findViewById<RelativeLayout>(R.id.add_relayout)!!
        for (name in TaskPageRegistry.getInstance().names) {
            TaskModuleInit.showPage(name, "withdraw", false, "")
        }
        TaskModuleInit.stateLiveData.observe(this, LiveDataDispatcher(viewById))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
