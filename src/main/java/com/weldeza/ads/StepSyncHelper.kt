/*
 * Raises the local step count to the server's count for today and never lowers it, writing the new
 * count to both TodayStepService and StepHelp.
 */
package com.weldeza.ads

import com.elrivel.walk.lib.StepHelp
import com.elrivel.walk.lib.step.TodayStepService

/**
 * Seeds the local pedometer with the server's step count of today, once after the first step
 * report, so a reinstall or a new device does not start from zero.
 */
object StepSyncHelper {
    @JvmStatic
    fun syncFirstStep(serverStep: Int) {
        // Example: a server count of 5000 with 3000 counted locally sets both to 5000, while a
        // server count of 2000 changes nothing, so steps walked before the sync are kept.
        if (serverStep > TodayStepService.currentStep) {
            TodayStepService.currentStep = serverStep
            StepHelp.getInstance().setStep(serverStep)
        }
    }
}
