/*
 * Records the device screen into a muxed file, with captured audio when RECORD_AUDIO is granted,
 * and takes single screenshots, all from one shared MediaProjection. A recording runs through
 * startWithCountdown, which sets up the muxer, starts the encoders on a dedicated codec thread and
 * then calls createVisualDisplayAndStart. The encoders' format callbacks add muxer tracks and
 * start the muxer once the video track exists and makeSureAudioCapturePrepared() returns true;
 * their sample callbacks then write into it. The stateRecordCurrent LiveData gates the control
 * calls, and onStop, onExit and failures tear everything down through releaseEncoders. A missing
 * projection launches PermissionActivity, and a grant passed to onReceiveProjection is cached when
 * isUpsideDownCake() is false, so a stopped projection can be re-created from it.
 */
package com.torbenia.screenrecorder.engine.recordings.v2

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Display
import android.view.Surface

import androidx.lifecycle.MutableLiveData

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.audio.AudioCaptureEncoder
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.video.VideoEncoder
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.createScreenShotVisualDisplay
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.createVisualDisplayAndStart
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.imageToBitmap
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.initMuxer
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.makeSureAudioCapturePrepared
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.saveToFiles
import com.torbenia.screenrecorder.extenstion.getDisplayManager
import com.torbenia.screenrecorder.extenstion.getProjectionManager
import com.torbenia.screenrecorder.extenstion.hasPermission
import com.torbenia.screenrecorder.extenstion.isUpsideDownCake
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.permission.overlay.PermissionActivity
import com.torbenia.screenrecorder.utils.Constants

import java.io.File
import java.nio.ByteBuffer

/**
 * Built once per process through getInstance; it keeps the Context it was built with and uses it
 * for toasts, activity launches and system services.
 */
class RecordManager(
    val context: Context
): RecordController {

    /**
     * The live screen grant. It is null until onReceiveProjection succeeds, and it is reset to
     * null by screenshot failures, by onStop failures and, when isExit is true, by
     * releaseEncoders; a null value makes onStart and isReadyToTakeScreenshot request permission.
     */
    internal var projection: MediaProjection? = null
    var recordingVirtualDisplay: VirtualDisplay? = null

    var screenshotVirtualDisplay: VirtualDisplay? = null


    /**
     * Cached grant, stored only by the first onReceiveProjection call when isUpsideDownCake() is
     * false; initProjection rebuilds the projection from it after the old one stops.
     */
    private var resultCode: Int? = null
    private var intent: Intent? = null
    /**
     * Set once the screenshot path has read an image; the delayed reads and the one-second
     * re-capture check both consult it.
     */
    private var wasCaptured = false
    /**
     * Main-thread handler for projection callbacks, delayed screenshot reads and the START post
     * made from the codec thread.
     */
    val handler = Handler(Looper.getMainLooper())

    internal var imageReader: ImageReader? = null

    var videoEncoder = VideoEncoder(context)
    var audioCaptureEncoder = AudioCaptureEncoder(context)

    var mediaMuxer: MediaMuxer? = null

    /**
     * Created in onPrepare, handed to both encoders' prepare through codecHandler, and quit in
     * releaseEncoders.
     */
    private var codecThread: HandlerThread? = null
    private var codecHandler: Handler? = null

    /**
     * Audio side of the muxer handshake. The track is added only once per muxer (an index of -1
     * means none yet, and -1 is also the result when mediaMuxer is null), and whichever format
     * arrives last starts the muxer.
     */
    private val audioCaptureEncoderCallback = object : AudioCaptureEncoder.IOnEventCodecCallback {
        override fun onOutputFormatChanged(mediaFormat: MediaFormat) {
            if (audioCaptureEncoder.trackIndex < 0) {
                audioCaptureEncoder.trackIndex = mediaMuxer?.addTrack(mediaFormat) ?: -1
            }
            // Example: if video's format came first while makeSureAudioCapturePrepared() was
            // false, video only added its track; this call then adds the audio track and, with
            // video's index at 0 or above and the check now true, starts the muxer.
            if (muxerStarted.not() && makeSureAudioCapturePrepared() && videoEncoder.trackIndex >= 0) {
                stateRecordCurrent.postValue(TypeStatusRecord.START)
                mediaMuxer?.start()
                muxerStarted = true
            }
        }

        override fun onOutputBufferAvailable(
            outputBuffer: ByteBuffer,
            bufferInfo: MediaCodec.BufferInfo,
            elapsedTimeSeconds: Long
        ) {
            // Audio samples produced before the muxer starts are dropped, not buffered, and write
            // errors are swallowed without a trace.
            if (muxerStarted) {
                kotlin.runCatching {
                    mediaMuxer?.writeSampleData(audioCaptureEncoder.trackIndex, outputBuffer, bufferInfo)
                }
            }
        }
    }

    /**
     * Video side of the same handshake; unlike the audio side, a failing muxer start is caught and
     * shown as a toast, leaving muxerStarted false.
     */
    private val videoEncoderCallback = object : VideoEncoder.IOnCodecCallback {
        override fun onOutputFormatChanged(mediaFormat: MediaFormat) {
            if (videoEncoder.trackIndex < 0) {
                videoEncoder.trackIndex = mediaMuxer?.addTrack(mediaFormat) ?: -1
            }
            if (muxerStarted.not() && videoEncoder.trackIndex >= 0 && makeSureAudioCapturePrepared()) {
                kotlin.runCatching {
                    stateRecordCurrent.postValue(TypeStatusRecord.START)
                    mediaMuxer?.start()
                    muxerStarted = true
                }.run {
                    if (this.exceptionOrNull() != null) {
                        context.toast("Unknown error")
                    }
                }
            }
        }

        // Forwards the encoder's elapsed seconds to whatever listener onDurationChanged holds.
        override fun onElapsedTime(elapsedTimeSeconds: Long) {
            onDurationChanged.invoke(elapsedTimeSeconds)
        }

        override fun onOutputBufferAvailable(outputBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
            // Video samples produced before the muxer starts are dropped; write errors are printed
            // and later samples are still written.
            if (muxerStarted) {
                kotlin.runCatching {
                    // The first video sample written moves the state from STOP to START. This runs
                    // on the codec thread, so the state is set on the main thread, unless a stop
                    // has ended the muxer by then.
                    if (stateRecordCurrent.value == TypeStatusRecord.STOP) {
                        handler.post { if (muxerStarted) stateRecordCurrent.value = TypeStatusRecord.START }
                    }
                    mediaMuxer?.writeSampleData(videoEncoder.trackIndex, outputBuffer, bufferInfo)
                }.run {
                    this.exceptionOrNull()?.printStackTrace()
                }
            }
        }

    }

    /**
     * True from mediaMuxer.start() until releaseEncoders stops the muxer; both callbacks check it
     * before writing.
     */
    var muxerStarted = false

    /**
     * Control methods set this with value on the main thread, while the codec callbacks use
     * postValue or a post to handler.
     */
    internal var stateRecordCurrent = MutableLiveData<TypeStatusRecord>(TypeStatusRecord.STOP)
    internal var outputFile: File? = null
    /**
     * Placeholder until init replaces it with the default display's real metrics, which are not
     * reduced by system bars; a 1080×2400 panel gives Size(1080, 2400).
     */
    private var size = Size(720, 1492)

    init {
        val displayManager = context.getDisplayManager()
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val metrics = android.util.DisplayMetrics()
        display.getRealMetrics(metrics)
        size = Size(metrics.widthPixels, metrics.heightPixels)
    }


    companion object {
        @Volatile
        private var instance: RecordManager? = null


        fun getInstance(context: Context): RecordManager {
            return instance ?: synchronized(this) {
                instance ?: RecordManager(context).also { instance = it }
            }
        }

        /**
         * Maps a Surface rotation to degrees: ROTATION_0 to 90, ROTATION_90 to 0, ROTATION_180 to
         * 270 and ROTATION_270 to 180.
         */
        private val ORIENTATIONS = SparseIntArray()

        init {
            ORIENTATIONS.append(Surface.ROTATION_0, 90)
            ORIENTATIONS.append(Surface.ROTATION_90, 0)
            ORIENTATIONS.append(Surface.ROTATION_180, 270)
            ORIENTATIONS.append(Surface.ROTATION_270, 180)
        }
        var PARENT_DIRECTORY: String = Environment.DIRECTORY_DOCUMENTS
    }

    /**
     * Audio is captured only when RECORD_AUDIO is granted. An audio failure is rethrown so the
     * whole prepare fails, rather than recording video alone. Any failure deletes the output file,
     * releases everything and is rethrown to the caller.
     */
    override fun onPrepare(context: Context) {
        // The codec thread must be running before either prepare call, since both receive
        // codecHandler; each prepare makes a fresh thread.
        runCatching {
            videoEncoder.setOnCodecCallback(videoEncoderCallback)
            codecThread = HandlerThread("RecordManager")
            codecThread?.start()
            codecHandler = Handler(codecThread?.looper ?: throw NullPointerException("Looper must not be null"))

            if (context.hasPermission(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                runCatching {
                    audioCaptureEncoder.setOnEventCodecCallback(audioCaptureEncoderCallback)
                    audioCaptureEncoder.prepare(projection, codecHandler!!)
                    audioCaptureEncoder.startRecording()
                }.run {
                    // The original audio error is replaced by this coded exception, which the
                    // outer block then rethrows.
                    if (this.exceptionOrNull() != null) throw RuntimeException("0x80001001")
                }
            }

            videoEncoder.prepare(projection, codecHandler!!)
            videoEncoder.startRecording()
        }.run {
            if (this.exceptionOrNull() != null) {
                this.exceptionOrNull()?.printStackTrace()
                outputFile?.delete()
                // With isUpsideDownCake() as isExit, the projection reference is dropped only in
                // that case; otherwise the stopped projection stays until projectionCallback
                // replaces it.
                releaseEncoders(isUpsideDownCake())
                // Rethrows the original failure, so startWithCountdown's onFailure receives it.
                getOrThrow()
            }
        }
    }

    /**
     * Each resource is null-checked, so this also works after a partial prepare. isExit decides
     * whether the stopped projection is kept: false leaves it for projectionCallback to rebuild
     * from the cached grant, true clears it so the next start requests permission.
     */
    fun releaseEncoders(isExit: Boolean = false) {
        stateRecordCurrent.value = TypeStatusRecord.STOP
        audioCaptureEncoder.stopRecording()
        videoEncoder.stopRecording()
        screenshotVirtualDisplay?.release()
        recordingVirtualDisplay?.release()
        screenshotVirtualDisplay = null
        recordingVirtualDisplay = null
        if (projection != null) {
            projection?.stop()
            if (isExit) {
                projection = null
            }
        }
        // MediaMuxer.stop() throws if the muxer was never started or got no samples, so it is
        // guarded. It is stopped only when it actually started, and released either way.
        if (mediaMuxer != null) {
            runCatching {
                if (muxerStarted) {
                    muxerStarted = false
                    mediaMuxer?.stop()
                }
            }
            mediaMuxer?.release()
            mediaMuxer = null
        }

        // The codec thread is quit last, after the encoders and the muxer are stopped; quitSafely
        // still runs messages that are already due.
        codecThread?.run {
            codecHandler?.removeCallbacks(this)
            codecThread?.quitSafely()
            codecThread = null
        }
    }

    /**
     * Returns true when a projection exists; otherwise it starts PermissionActivity tagged as a
     * screenshot request and returns false without capturing.
     */
    override fun isReadyToTakeScreenshot(): Boolean {
        if (projection == null) {
            // If it's the first time, we need to ask for the media projection
            // Once this is done, we are good to go.
            val permissionIntent = Intent(context, PermissionActivity::class.java)
            // A Service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Service) {
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            permissionIntent.putExtras(Bundle().apply {
                putString("EXTRA_TYPE_PERMISSION", "register_capture_intent")
                putString("EXTRA_ACTION_TYPE", "ACTION_SCREENSHOT")
            })
            context.startActivity(permissionIntent)
            return false
        }
        return true
    }

    override fun takeScreenshotWhenRecording(onSuccess: (String) -> Unit, onFailure: (Int) -> Unit) {
        captureScreenshotWhileRecording(onSuccess, onFailure)
    }


    /**
     * Converts, logs and closes the latest image each time the encoder's imageCapture reader
     * signals, on the main thread; nothing happens while imageCapture is null.
     */
    private fun captureScreenshotWhileRecording(onSuccess: (String) -> Unit, onFailure: (Int) -> Unit) {
        videoEncoder.imageCapture?.setOnImageAvailableListener({
            it.acquireLatestImage()?.let { image ->
                val thumbnailBitmap = imageToBitmap(image)
                Log.d("TAGGGGGG", "captureScreenshotWhileRecording: $thumbnailBitmap")
                image.close()
            }
        }, Handler(Looper.getMainLooper()))
    }

    /**
     * Returns null when a recording is active or paused, false when permission had to be
     * requested, and true when the existing projection can be used.
     */
    override fun onStart(context: Context, state: TypeStatusRecord): Boolean? {
        if (stateRecordCurrent.value != TypeStatusRecord.STOP) return null
        if (projection == null) {
            val permissionIntent = Intent(context, PermissionActivity::class.java)
            if (context is Service) {
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            permissionIntent.putExtras(Bundle().apply {
                putString("EXTRA_TYPE_PERMISSION", "register_capture_intent")
                putString("EXTRA_ACTION_TYPE", "ACTION_RECORDING")
            })
            context.startActivity(permissionIntent)
            return false
        }
        return true
    }

    override fun takeScreenShot(
        onSuccess: (String) -> Unit,
        onFailure: (Int) -> Unit,
        onReCapture: () -> Unit
    ) {
        // Without a projection this fails at once with TYPE_ERROR_PROJECTION instead of requesting
        // permission; isReadyToTakeScreenshot is the path that asks.
        if (projection == null) {
            onFailure(Constants.TYPE_ERROR_PROJECTION)
            return
        }

        try {
            screenshotVirtualDisplay = createScreenShotVisualDisplay(context)

            // If no image is captured within one second below UPSIDE_DOWN_CAKE, onReCapture shows
            // a toast and stops and drops the current projection.
            captureScreenshot(
                context = context,
                onSuccess = onSuccess,
                onFail = onFailure,
                onReCapture = {
                    context.toast("Unknown error occurred")
                    projection?.stop()
                    projection = null
                }
            )
        } catch (error: Exception) {
            // A setup failure is handled like a failed recording: the projection is dropped, the
            // encoders are released and onFailure receives 1.
            error.printStackTrace()
            outputFile?.delete()
            projection?.stop()
            projection = null
            releaseEncoders(isUpsideDownCake())
            onFailure(1)
        }
    }

    /**
     * Elapsed-seconds listener fed by the video encoder; it does nothing until it is set.
     */
    var onDurationChanged: (Long) -> Unit = {}

    /**
     * initMuxer must run first so the format callbacks have a muxer for addTrack; without one the
     * indexes stay -1 and the muxer never starts.
     */
    override fun startWithCountdown(context: Context, onFailed: () -> Unit) {
        runCatching {
            initMuxer()
            onPrepare(context)
            createVisualDisplayAndStart {
                projection?.stop()
                projection = null
                onFailed.invoke()
            }
        }.onFailure { error ->
            error.printStackTrace()
            outputFile?.delete()
            // A failure with the message projection_must_be_stop is not reported to onFailed;
            // every other failure, including one rethrown by onPrepare, is reported.
            when (error.message) {
                "projection_must_be_stop" -> Unit
                else -> onFailed.invoke()
            }
        }
    }

    /**
     * When isUpsideDownCake() is false, only the first grant is kept and later calls reuse it,
     * ignoring their own resultCode and intent. Errors, such as a null cached value, are printed
     * and leave projection unchanged.
     */
    override fun onReceiveProjection(context: Context, resultCode: Int, intent: Intent) {
        runCatching {
            if (this.resultCode == null && !isUpsideDownCake()) {
                this.resultCode = resultCode
                this.intent = intent
            }
            projection = if (isUpsideDownCake()) {
                context.getProjectionManager().getMediaProjection(resultCode, intent)
            } else {
                context.getProjectionManager().getMediaProjection(this.resultCode!!, this.intent!!)
            }
            projection?.registerCallback(projectionCallback, handler)
        }.run {
            this.exceptionOrNull()?.printStackTrace()
        }
    }


    /**
     * Runs on the main handler whenever the projection stops, including stops made by
     * releaseEncoders and by the screenshot paths.
     */
    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            projection?.unregisterCallback(this)
            initProjection()
        }
    }

    private fun initProjection() {
        // With no cached grant, or with isUpsideDownCake() true, the projection is left as it is;
        // a failing re-creation is ignored in the same way.
        if (resultCode == null || intent == null || isUpsideDownCake()) {
            return
        }

        runCatching {
            val manager = context.getProjectionManager()
            val mediaProjection = manager.getMediaProjection(resultCode!!, intent!!)
            mediaProjection.registerCallback(projectionCallback, handler)
            projection = mediaProjection
        }.getOrNull()
    }

    /**
     * Only START can pause and only PAUSE can resume, so repeated calls are ignored.
     */
    override fun onPause() {
        if (stateRecordCurrent.value != TypeStatusRecord.START) return
        audioCaptureEncoder.onPause()
        videoEncoder.onPause()
        stateRecordCurrent.value = TypeStatusRecord.PAUSE
    }

    override fun onResume() {
        if (stateRecordCurrent.value != TypeStatusRecord.PAUSE) return
        audioCaptureEncoder.onResume()
        videoEncoder.onResume()
        stateRecordCurrent.value = TypeStatusRecord.START
    }

    private fun captureScreenshot(
        context: Context,
        onSuccess: (String) -> Unit,
        onFail: (Int) -> Unit,
        onReCapture: (() -> Unit)? = null) {
        // Each image is read 150 ms after it is signalled, and only the latest one is used. The
        // reader is closed after the first successful save, so one screenshot is taken per call;
        // reads still pending then do nothing.
        wasCaptured = false
        // A read that finds no image calls onFail(0) but leaves wasCaptured false, so a later
        // signal can still save a screenshot after onFail.
        imageReader?.setOnImageAvailableListener({ reader ->
            handler.postDelayed({
                if (wasCaptured) return@postDelayed
                val image = reader.acquireLatestImage()
                if (image != null) {
                    wasCaptured = true
                    val thumbnailBitmap = imageToBitmap(image)

                    saveToFiles(
                        context,
                        thumbnailBitmap,
                        onSuccess,
                        onFail)
                    image.close()
                    imageReader?.close()
                }
                if (image == null) {
                    onFail(0)
                }
            }, 150)
        }, Handler(Looper.getMainLooper()))

        // If there is still no image one second after setup, onReCapture runs below
        // UPSIDE_DOWN_CAKE; on newer versions nothing happens.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!wasCaptured && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                onReCapture?.invoke()
            }
        }, 1_000)
    }

    /**
     * The state becomes STOP before the release, so a second onStop returns at once; action runs
     * only after a successful release, and a failure deletes the output and shows a toast instead.
     */
    override fun onStop(action: () -> Unit) {
        if (stateRecordCurrent.value == TypeStatusRecord.STOP) return
        stateRecordCurrent.value = TypeStatusRecord.STOP
        try {
            releaseEncoders(isExit = isUpsideDownCake())
            action.invoke()
        } catch (error: Exception) {
            error.printStackTrace()
            projection?.stop()
            projection = null
            outputFile?.delete()
            context.apply {
                toast(resources.getString(R.string.something_went_wrong))
            }
            if (outputFile?.exists() == true) {
                outputFile?.delete()
            }
        }
    }

    /**
     * The same release as onStop, but silent and with no completion action; it does nothing when
     * the state is already STOP.
     */
    override fun onExit() {
        if (stateRecordCurrent.value != TypeStatusRecord.STOP) {
            stateRecordCurrent.value = TypeStatusRecord.STOP
            releaseEncoders(isExit = isUpsideDownCake())
        }
    }

    /**
     * Returns the mutable object itself, so callers can both observe and set the state.
     */
    override fun stateRecord(): MutableLiveData<TypeStatusRecord> {
        return stateRecordCurrent
    }

    /**
     * Null until outputFile is set; a failed start or stop may already have deleted the file.
     */
    override fun getPath(): String? {
        return outputFile?.absolutePath
    }

}
