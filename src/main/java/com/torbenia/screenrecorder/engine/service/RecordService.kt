package com.torbenia.screenrecorder.engine.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.notifications.NotificationManager
import com.torbenia.screenrecorder.engine.overlay.OverlayManager
import com.torbenia.screenrecorder.engine.overlay.handler.IOnEventOverlayListener
import com.torbenia.screenrecorder.engine.permision.PermissionCheck
import com.torbenia.screenrecorder.engine.receiver.IntentReceiver
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.extenstion.getWindowManager
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.detail.overlay.PreviewCaptureActivity
import com.torbenia.screenrecorder.ui.main.MainActivity
import com.torbenia.screenrecorder.ui.permission.overlay.PermissionActivity
import com.torbenia.screenrecorder.utils.Constants
import com.torbenia.screenrecorder.utils.FileUtils
import java.io.File

/**
 * The foreground service every recording and screenshot runs through. Its lifecycle is RESUMED
 * from onCreate to onDestroy, so the IntentReceiver for the notification's broadcasts stays
 * registered for that whole time.
 */
class RecordService : Service(), LifecycleOwner, IOnEventOverlayListener {

    companion object {
        const val NOTIFICATION_ID = 1001
    }

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private val recordManager by lazy { RecordManager.getInstance(this) }
    private val notificationController by lazy { NotificationManager(this) }
    private val permissionChecker by lazy { PermissionCheck(this) }

    internal val overlayController by lazy {
        OverlayManager(this, getWindowManager()).apply { applyEvent(this@RecordService) }
    }

    private var intentReceiver: IntentReceiver<RecordService>? = null

    /**
     * The state last shown; LiveData repeats START several times per recording.
     */
    private var statusShown: TypeStatusRecord? = null

    override fun onCreate() {
        super.onCreate()
        intentReceiver = IntentReceiver(this) {
            onAction("$packageName.${Constants.ACTION_STATUS_RECORD}") { intent ->
                when (intent.getStringExtra("action")) {
                    Constants.ACTION_STOP -> stopRecording(false)
                    Constants.ACTION_EXIT -> exit()
                    Constants.ACTION_PAUSE -> recordManager.onPause()
                    Constants.ACTION_RESUME -> recordManager.onResume()
                    Constants.ACTION_TO_HOME -> openScreen(Constants.TYPE_SCREEN_HOME)
                    Constants.ACTION_TO_SETTING -> openScreen(Constants.TYPE_SCREEN_SETTING)
                }
            }
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Notification and bubble follow every state change, including the ones the encoders post.
        recordManager.stateRecord().observe(this) { status ->
            if (status != statusShown) {
                statusShown = status
                showNotification(status)
                overlayController.setStatusRecord(status)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification(statusShown ?: TypeStatusRecord.STOP)
        when (intent?.action) {
            Constants.ACTION_ENABLE_FAB ->
                overlayController.statusFab(intent.getBooleanExtra(Constants.EXTRA_STATUS_FAB, false))
            Constants.ACTION_START_RECORD ->
                startRecording(intent.getBooleanExtra(Constants.EXTRA_STATUS_RECORD, false))
            Constants.ACTION_STOP_RECORDING, "$packageName.${Constants.ACTION_STOP_RECORDING}" ->
                stopRecording(intent.getBooleanExtra(Constants.EXTRA_STOP_FOREGROUND, false))
            Constants.ACTION_SCREENSHOT -> startScreenshot()
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    private fun showNotification(status: TypeStatusRecord) {
        val notification = notificationController.createNotification(
            MainActivity::class.java, RecordService::class.java, Constants.ACTION_STATUS_RECORD, status
        )
        runCatching { startForeground(notification) }.onFailure {
            // Before the capture consent, Android 14 refuses a media projection foreground
            // service; the notification is then posted alone.
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        }
    }

    private fun startForeground(notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * withProjection is true when the capture consent has just been given, after the
     * permissions were asked for.
     */
    private fun startRecording(withProjection: Boolean) {
        if (recordManager.stateRecord().value != TypeStatusRecord.STOP || overlayController.isCountingDown()) return
        if (!withProjection && askPermissionFirst(Constants.ACTION_RECORDING)) return
        // false: PermissionActivity asks for the consent and starts the recording again.
        if (recordManager.onStart(this, TypeStatusRecord.START) != true) return
        sendStatusCountdown(Constants.STATUS_COUNTDOWN_START)
        overlayController.countDown {
            recordManager.startWithCountdown(this, SetRecordStatusStopAction(this))
            if (recordManager.recordingVirtualDisplay == null || recordManager.videoEncoder.codec == null) {
                recordManager.onStop(StopRecordingEmptyAction)
                sendStatusCountdown(Constants.STATUS_STOP_RECORDING)
                toast(R.string.something_went_wrong)
            } else {
                sendStatusCountdown(Constants.STATUS_COUNTDOWN_STOP)
            }
        }
    }

    /**
     * Saves the recording and opens it on the detail screen; isExit ends the service instead.
     */
    private fun stopRecording(isExit: Boolean) {
        if (isExit) return exit()
        if (recordManager.stateRecord().value == TypeStatusRecord.STOP) return
        val path = recordManager.getPath()
        recordManager.onStop(StopRecordingEmptyAction)
        sendStatusCountdown(Constants.STATUS_STOP_RECORDING)
        if (path != null && File(path).exists()) {
            FileUtils.exportFileToGallery(this, path)
            openScreen(Constants.TYPE_DETAIL_SCREEN, path)
        }
    }

    internal fun startScreenshot() {
        if (askPermissionFirst(Constants.ACTION_SCREENSHOT)) return
        if (!recordManager.isReadyToTakeScreenshot()) return
        showNotification(statusShown ?: TypeStatusRecord.STOP)
        // The bubble and its panel stay out of the picture until the screenshot is handled.
        overlayController.statusFab(false)
        if (recordManager.stateRecord().value != TypeStatusRecord.STOP) {
            recordManager.takeScreenshotWhenRecording(ScreenshotSavedHandler(this), ScreenshotModeHandler(this))
        } else {
            recordManager.takeScreenShot(
                ScreenshotSavedHandler(this), ScreenshotModeHandler(this), ScreenshotRetryAction(this)
            )
        }
    }

    internal fun moveToPreview(path: String) {
        startActivity(Intent(this, PreviewCaptureActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            putExtra(Constants.EXTRA_SCREENSHOT_PATH, path)
        })
    }

    /**
     * Returns true when a missing permission is asked for first; PermissionActivity starts the
     * action again once it is granted.
     */
    private fun askPermissionFirst(actionType: String): Boolean {
        val typePermission = when {
            !permissionChecker.hasNotificationPermission() -> Constants.TYPE_PERMISSION_NOTIFICATION
            !permissionChecker.hasStoragePermission() -> Constants.TYPE_PERMISSION_EXTERNAL_STORAGE
            // The countdown is drawn over other apps.
            actionType == Constants.ACTION_RECORDING && overlayController.willCountDown() &&
                    !permissionChecker.hasOverlayPermission() -> Constants.TYPE_PERMISSION_OVERLAY
            else -> return false
        }
        startActivity(Intent(this, PermissionActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            putExtra(Constants.EXTRA_TYPE_PERMISSION, typePermission)
            putExtra(Constants.EXTRA_ACTION_TYPE, actionType)
        })
        return true
    }

    private fun sendStatusCountdown(status: String) {
        sendBroadcast(Intent("$packageName.${Constants.ACTION_STATUS_COUNTDOWN}").apply {
            setPackage(packageName)
            putExtra(Constants.EXTRA_STATUS_COUNTDOWN, status)
        })
    }

    /**
     * MainActivity starts afresh on the given screen; its launch extras become the arguments of
     * that screen.
     */
    private fun openScreen(typeScreen: String, path: String? = null) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(Constants.EXTRA_TYPE_SCREEN, typeScreen)
            path?.let { putExtra(Constants.EXTRA_SCREENSHOT_PATH_TO_PREVIEW, it) }
        })
    }

    /**
     * Ends the service; a recording still running is kept as it is and not opened.
     */
    private fun exit() {
        if (recordManager.stateRecord().value != TypeStatusRecord.STOP) {
            val path = recordManager.getPath()
            recordManager.onExit()
            sendStatusCountdown(Constants.STATUS_STOP_RECORDING)
            path?.let { FileUtils.exportFileToGallery(this, it) }
        } else if (overlayController.isCountingDown()) {
            // The countdown ends with the service, so home's start controls come back.
            sendStatusCountdown(Constants.STATUS_STOP_RECORDING)
        }
        overlayController.onStop()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (!MMKVUtils.getKeepWhenClose()) stopRecording(true)
    }

    override fun onDestroy() {
        overlayController.onStop()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    override fun actionRecord() = startRecording(false)

    override fun actionStop() = stopRecording(false)

    override fun actionPause() = recordManager.onPause()

    override fun actionResume() = recordManager.onResume()

    override fun actionCapture() = startScreenshot()

    override fun actionToSettings() = openScreen(Constants.TYPE_SCREEN_SETTING)
}
