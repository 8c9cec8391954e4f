/*
 * Obtains one permission or the screen-capture consent, as selected by the launching intent's
 * extras, then asks ServiceManager to take a screenshot or start recording. onCreate stores
 * EXTRA_ACTION_TYPE in actionType, which the result callbacks read later, and branches on
 * EXTRA_TYPE_PERMISSION. The overlay permission goes through a dialog and the system settings
 * screen, with the outcome handled in launch. Capture consent goes through launchIntent, which
 * hands the projection to RecordManager before actionToService runs.
 */
package com.torbenia.screenrecorder.ui.permission.overlay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.torbenia.screenrecorder.AppApplication
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.engine.service.ServiceManager
import com.torbenia.screenrecorder.extenstion.askNotification
import com.torbenia.screenrecorder.extenstion.askRecordAudio
import com.torbenia.screenrecorder.extenstion.askStoragePermission
import com.torbenia.screenrecorder.extenstion.getProjectionManager
import com.torbenia.screenrecorder.extenstion.isUpsideDownCake
import com.torbenia.screenrecorder.ui.dialog.OverlayPermissionDialog

class PermissionActivity : AppCompatActivity() {

    /**
     * Created lazily on first access. OK opens the overlay settings page for this app's package
     * through launch, and closing the dialog finishes the activity.
     */
    private val dialogOverlay: OverlayPermissionDialog by lazy {
        OverlayPermissionDialog().apply {
            onClickOk = {
                launch.launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${this.context?.packageName}")
                    )
                )
            }
            onClose = {
                finish()
            }
        }
    }

    /**
     * Built from the application context cast to AppApplication; the cast throws if the
     * application object is another type.
     */
    private val serviceController: ServiceManager? by lazy {
        applicationContext?.let { ServiceManager(it as AppApplication) }
    }

    /**
     * Stays null when the intent has no extras. In that case the launch callback takes the
     * recording branch and actionToService does nothing.
     */
    private var actionType: String? = null

    // Result of the overlay permission settings screen
    val launch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A screenshot is started whether or not overlay access was granted. Recording starts
            // only if canDrawOverlays is true after returning from settings.
            if (actionType == "ACTION_SCREENSHOT") {
                serviceController?.startScreenshot()
                finish()
            } else {
                if (Settings.canDrawOverlays(this)) {
                    serviceController?.startRecording(false)
                } else {
                    finish()
                }
            }
        }

    // Result of the screen capture consent dialog
    private val launchIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // With RESULT_OK but null data, nothing is started and the activity is not
                // finished.
                val intent = result?.data
                intent?.let {
                    // The projection result is handed to RecordManager before actionToService, so
                    // the consent is in place before the service is told to act.
                    RecordManager.getInstance(this)
                        .onReceiveProjection(this, result.resultCode, it)
                    actionToService()
                    finish()
                }
            } else {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, no branch runs and no permission is requested.
        intent.extras?.let { bundle ->
            actionType = bundle.getString("EXTRA_ACTION_TYPE")
            when (bundle.getString("EXTRA_TYPE_PERMISSION")) {
                "TYPE_PERMISSION_OVERLAY" -> {
                    // This guard keeps the same dialog fragment from being shown again while it is
                    // already attached.
                    if (!dialogOverlay.isAdded) {
                        dialogOverlay.show(this.supportFragmentManager, null)
                    }
                }

                "TYPE_PERMISSION_EXTERNAL_STORAGE" -> askStoragePermission { isGranted ->
                    if (isGranted) {
                        if (actionType == "ACTION_SCREENSHOT") {
                            serviceController?.startScreenshot()

                        } else {
                            serviceController?.startRecording(false)
                        }
                    } else {
                        finish()
                    }
                }

                "TYPE_PERMISSION_RECORD_AUDIO" -> askRecordAudio {

                }

                "TYPE_PERMISSION_NOTIFICATION"->{
                    // Once granted, the notification-enabled service is started first, then the
                    // requested screenshot or recording.
                    askNotification { isGranted->
                        if (isGranted) {
                            serviceController?.startServiceEnableNotify()
                            if (actionType == "ACTION_SCREENSHOT") {
                                serviceController?.startScreenshot()
                            } else {
                                serviceController?.startRecording(false)
                            }
                        } else {
                            finish()
                        }
                    }

                }

                "register_from_notification"->{
                    // This is the same flow as TYPE_PERMISSION_NOTIFICATION, but the activity
                    // finishes in both outcomes.
                    askNotification { isGranted->
                        if(isGranted){
                            serviceController?.startServiceEnableNotify()
                            if (actionType == "ACTION_SCREENSHOT") {
                                serviceController?.startScreenshot()
                            } else {
                                serviceController?.startRecording(false)
                            }
                            finish()
                        }  else {
                            finish()
                        }

                    }
                }

                "register_capture_intent"->{
                    // When isUpsideDownCake() is true, the foreground service is started before
                    // the consent dialog is launched.
                    if (isUpsideDownCake()) {
                        serviceController?.startForegroundService()
                    }
                    launchIntent.launch(this@PermissionActivity.getProjectionManager().createScreenCaptureIntent())
                }

                else -> {}
            }
        }
    }


    /**
     * Maps actionType to a service call after consent. Recording is started with true here, unlike
     * the false used on the permission paths, and any other value does nothing.
     */
    private fun actionToService() {
        when (actionType) {
            "ACTION_SCREENSHOT" -> serviceController?.startScreenshot()
            "ACTION_RECORDING" -> serviceController?.startRecording(true)
            else -> {}
        }
    }
}
