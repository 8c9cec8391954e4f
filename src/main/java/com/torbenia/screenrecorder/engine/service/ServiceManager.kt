package com.torbenia.screenrecorder.engine.service

import android.content.Intent
import androidx.core.content.ContextCompat
import com.torbenia.screenrecorder.AppApplication
import com.torbenia.screenrecorder.utils.Constants

/**
 * The screens' requests to RecordService, each sent as one intent.
 */
class ServiceManager(private val application: AppApplication) {

    private fun intentOf(action: String?) = Intent(application, RecordService::class.java).setAction(action)

    /**
     * Starts the service with its notification and bubble, doing nothing else.
     */
    fun startService() {
        application.startService(intentOf(null))
    }

    fun startServiceEnableNotify() {
        application.startService(intentOf(Constants.ACTION_ENABLE_NOTIFY))
    }

    fun startForegroundService() {
        ContextCompat.startForegroundService(application, intentOf(Constants.ACTION_START_FOREGROUND))
    }

    fun startEnableFab(isEnable: Boolean) {
        application.startService(intentOf(Constants.ACTION_ENABLE_FAB).putExtra(Constants.EXTRA_STATUS_FAB, isEnable))
    }

    /**
     * withProjection: the capture consent has just reached RecordManager.
     */
    fun startRecording(withProjection: Boolean) {
        application.startService(
            intentOf(Constants.ACTION_START_RECORD).putExtra(Constants.EXTRA_STATUS_RECORD, withProjection)
        )
    }

    /**
     * isExit also ends the service.
     */
    fun stopRecording(isExit: Boolean) {
        application.startService(
            intentOf(Constants.ACTION_STOP_RECORDING).putExtra(Constants.EXTRA_STOP_FOREGROUND, isExit)
        )
    }

    fun startScreenshot() {
        application.startService(intentOf(Constants.ACTION_SCREENSHOT))
    }
}
