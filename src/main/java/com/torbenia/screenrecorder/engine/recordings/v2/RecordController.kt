/*
 * Declares what a recording controller must offer: taking a projection result code and Intent, a
 * prepare, start, pause, resume, stop and exit lifecycle, and a MutableLiveData of
 * TypeStatusRecord states. Screenshot requests report back through callbacks rather than return
 * values.
 */
package com.torbenia.screenrecorder.engine.recordings.v2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord

interface RecordController {


    fun isReadyToTakeScreenshot(): Boolean

    /**
     * Because the type is mutable, holders can both observe and post states.
     */
    fun stateRecord(): MutableLiveData<TypeStatusRecord>

    fun getPath(): String?

    fun onReceiveProjection(
        context: Context, resultCode: Int, data: Intent
    )

    fun onPrepare(context: Context)
    fun onStart(
        context: Context,
        typeStatusRecord: TypeStatusRecord
    ): Boolean?

    fun onStop(action: () -> Unit)
    fun onPause()

    fun onResume()

    fun onExit()

    fun startWithCountdown(
        context: Context,
        onFailed: () -> Unit
    )

    /**
     * Success yields a String, failure an Int.
     */
    fun takeScreenshotWhenRecording(
        onTakeScreenshotWhenRecording: (String) -> Unit,
        onFailed: (Int) -> Unit
    )

    fun takeScreenShot(
        onTakeScreenShot: (String) -> Unit,
        onFailed: (Int) -> Unit,
        resetRecordController: () -> Unit
    )

}
