/*
 * Responds to a selected chart point by binding the matching run record to the activity.
 */
package com.weldeza.ads

import com.weldeza.module.bean.RunRecordBean
import com.weldeza.module.ui.RunningRecordActivity
import java.util.ArrayList

class RunRecordStepListener(val records:ArrayList<RunRecordBean>,val activity: RunningRecordActivity):RunningRecordActivity.RecordResultListener {
    // Binds every record whose step matches the selected y value.
    override fun onResult(x: String, y: String) {
        if (records.size == 0) {
            return
        }
        // Compares y with each step as text, so "1200" matches step 1200; if several match, the
        // last one stays bound.
        for (record in records) {
            val step = record.step
            if (y == step.toString()) {
                activity.dataBinding.runRecordBean = record
            }
        }
    }
}
