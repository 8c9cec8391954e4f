/*
 * Asks the system for screen-capture consent and, when it is granted, hands the projection result
 * to RecordManager and then starts either a screenshot or a recording through ServiceManager.
 * onCreate reads the requested action from the launch extras and opens the consent dialog at once.
 * The result callback does the remaining work and then closes the activity.
 */
package com.torbenia.screenrecorder.engine.activity

import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torbenia.screenrecorder.AppApplication
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.engine.service.ServiceManager

class CaptureActivityPermission: AppCompatActivity() {

    private val projectionManager by lazy { ContextCompat.getSystemService(this, MediaProjectionManager::class.java) }
    /**
     * The application context is cast to AppApplication, so the activity relies on the app's
     * Application class being that type.
     */
    private val serviceController by lazy { applicationContext?.let { ServiceManager(it as AppApplication) } }

    private var actionType = "ACTION_RECORDING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to recording, and so does any value other than the exact
        // string "ACTION_SCREENSHOT" checked below.
        actionType = intent.extras?.getString("EXTRA_ACTION_TYPE") ?: "ACTION_RECORDING"

        requestProjection.launch(projectionManager?.createScreenCaptureIntent())
    }

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val requestProjection = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            RecordManager.getInstance(this)
                .onReceiveProjection(
                    this,
                    result.resultCode, result.data ?: return@registerForActivityResult
                )
            if (actionType == "ACTION_SCREENSHOT")
                serviceController?.startScreenshot()
            else
                serviceController?.startRecording(true)
        }

        // Reached on denial as well as on success, so the activity never outlives the consent
        // dialog except in the null-data case.
        finish()
    }
}
