/*
 * Shows an app-update prompt built from an AppUpdateBean passed as the "update_entity" extra;
 * start launches it in a new task. initData, called from the base onCreate, finishes at once when
 * the bean is missing. Otherwise it fills the content text, attaches UpdateClickListener to both
 * buttons and hides cancel for forced updates. Back presses are consumed, and finish plays a
 * custom exit animation.
 */
package com.obvadex.common.updatedialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldeza.ads.ImmersionState
import com.app.walk.sdk.util.UpdateClickListener
import com.obvadex.arouter.ARouteHelper
import com.obvadex.common.R
import com.obvadex.common.bean.AppUpdateBean

class UpdateActivityDialog : BaseAppDialogActivity() {
    lateinit var tvUpgradeContent: TextView
    lateinit var sureBtn: Button
    lateinit var cancelBtn: Button
    @JvmField
    var updateEntity: AppUpdateBean? = null
    @SuppressLint("SetTextI18n")
    override fun initData() {
        if (intent != null) {
            // The cast to a nullable type gives null when the extra is absent; an extra of another
            // Serializable type would throw ClassCastException.
            updateEntity = intent.getSerializableExtra("update_entity") as AppUpdateBean?
        }
        if (updateEntity == null) {
            finish()
            return
        }
        sureBtn = findViewById(R.id.btn_update_sure)!!
        cancelBtn = findViewById(R.id.btn_update_no)!!
        val tvUpgradeTitle: TextView = findViewById(R.id.tv_upgrade_title)!!
        tvUpgradeContent = findViewById(R.id.tv_upgrade_content)!!
        val entity = updateEntity
        if (entity != null) {
            if (entity.updateInfo != null) {
                // Turns each literal backslash followed by n in the server text into a real line
                // break.
                tvUpgradeContent.text = entity.updateInfo!!.replace("\\n", "\n")
            }
        }
        sureBtn.setOnClickListener(UpdateClickListener(this, 0))
        cancelBtn.setOnClickListener(UpdateClickListener(this, 1))
        // Only forceUpdate == 1 hides the cancel button; any other value, such as 0 or 2, keeps it
        // visible.
        cancelBtn.visibility = if (null == entity || entity.forceUpdate != 1) View.VISIBLE else View.GONE
        ARouteHelper.routeProvider("/task/ProviderPage","/task/TaskAnalysisLogEvent","walk_update_view","")


    }



    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.base_update_dialog_out)
    }

    override val layoutId2: Int
        get() {
            // ImmersionState setup runs as a side effect of reading the layout id, which the base
            // onCreate does just before setContentView.
            ImmersionState.with(this).init()
            return R.layout.base_update_dialog
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun start(context: Context, bean: AppUpdateBean?) {
            context.startActivity(
                Intent(context, UpdateActivityDialog::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("update_entity", bean)
            )
        }
    }
}
