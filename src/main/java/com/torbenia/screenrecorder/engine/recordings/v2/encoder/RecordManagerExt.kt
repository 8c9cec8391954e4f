/*
 * Extension functions on RecordManager that read the display's size, rotation and density, build
 * the virtual displays that feed either the video encoder's surface or an ImageReader for
 * screenshots, create the MP4 output file and its muxer, and save screenshot bitmaps.
 * getRecordingInfo gathers the window size, rotation and density into a RecordingInfo that both
 * display builders use. The builders and initMuxer write RecordManager's shared fields
 * (recordingVirtualDisplay, imageReader, mediaMuxer, outputFile, projection). On failure they stop
 * the projection or delete the output file, then rethrow as a RuntimeException.
 */
package com.torbenia.screenrecorder.engine.recordings.v2.encoder

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.extenstion.appendMp4
import com.torbenia.screenrecorder.extenstion.hasPermission
import com.torbenia.screenrecorder.extenstion.isUpsideDownCake
import com.torbenia.screenrecorder.extenstion.windowManager
import com.torbenia.screenrecorder.utils.Constants
import com.torbenia.screenrecorder.utils.FileUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kept in descending order so that compatibleScreenSize's find returns the largest entry not above
 * the input; for example, a width of 1100 gives 1088.
 */
private val validWidthSizes = listOf(
    4320,
    2160,
    1440,
    1080,
    1088,
    720,
    480
).sortedDescending()

/**
 * Heights work the same way; for example, a height of 2400 skips 2560 and gives 2048.
 */
private val validHeightSizes = listOf(
    7680,
    4096,
    3840,
    2560,
    2048,
    1280,
    720,
    704,
    640,
).sortedDescending()

fun RecordManager.getRecordingInfo(): RecordingInfo {
    return RecordingInfo(
        windowSize(),
        screenRotation(),
        screenDensity()
    )
}

fun RecordManager.screenRotation(): Int {
    return context.windowManager.defaultDisplay.rotation
}

/**
 * Below API 34 this is the default display's densityDpi. From API 34 on, the window density is
 * scaled by DENSITY_DEFAULT (160), so a density of 2.75 gives 440.
 */
fun RecordManager.screenDensity(): Int {
    return context.run {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.densityDpi
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            (windowMetrics.density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        }
    }
}

/**
 * From API 30 on, the size comes from the maximum window bounds; earlier versions use the default
 * display's pixel metrics.
 */
fun RecordManager.windowSize(): Size {
    return context.run {
        val displayMetrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds;
            Size(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }
}

/**
 * The display is stored in recordingVirtualDisplay. Any throwable runs onFailed first and is then
 * rethrown as a RuntimeException, so the caller still sees the failure.
 */
fun RecordManager.createVisualDisplayAndStart(onFailed: () -> Unit) {
    try {
        recordingVirtualDisplay = createVisualDisplay()
    } catch (t: Throwable) {
        onFailed()
        throw RuntimeException("projection_must_be_stop")
    }
}

fun RecordManager.createVisualDisplay(): VirtualDisplay? {
    try {
        val info = getRecordingInfo()
        compatibleScreenSize(info.windowSize.width, info.windowSize.height)

        // Width and height are swapped when the stored orientation is portrait; for example, a
        // 1080x2400 window stored as portrait yields a 2400x1080 display.
        val width =
            if (MMKVUtils.getOrientation() == Configuration.ORIENTATION_PORTRAIT) info.windowSize.height else info.windowSize.width
        val height =
            if (MMKVUtils.getOrientation() == Configuration.ORIENTATION_PORTRAIT) info.windowSize.width else info.windowSize.height

        // The state becomes START before the display is created, so it is already START if
        // creation throws.
        stateRecordCurrent.value = TypeStatusRecord.START
       // The display renders into videoEncoder.surface and uses the resources' densityDpi rather
       // than info.density. The result is null when projection is null.
       return projection?.createVirtualDisplay(
            context.resources.getString(R.string.app_name),
            width,
            height,
            context.resources.displayMetrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            videoEncoder.surface, null, null
        )
    }catch (e:Throwable){
        // The projection is stopped and dropped and the partial output file is deleted, so a later
        // attempt needs a new projection.
        projection?.stop()
        projection = null
        outputFile?.delete()
        throw RuntimeException("projection_must_be_stop")
    }
}

/**
 * The height is capped at 1440 and the width follows the screen ratio. For a 1080x2400 screen, the
 * ratio is 0.45, which is not above 1080/1440 = 0.75, so the width becomes 1440 × 0.45 = 648,
 * giving 648x1440.
 */
fun RecordManager.fittedOutputSize(): Size {
    val displayMetrics = DisplayMetrics()
    context.windowManager.defaultDisplay.getMetrics(displayMetrics)

    val maxSize = 1440
    var outputWidth = displayMetrics.widthPixels
    var outputHeight = maxSize
    val ratio = outputWidth.toFloat() / displayMetrics.heightPixels

    if (ratio > outputWidth.toFloat() / maxSize) {
        outputHeight = (outputWidth / ratio).toInt()
    } else {
        outputWidth = (maxSize * ratio).toInt()
    }

    return Size(
        outputWidth, outputHeight
    )
}


fun RecordManager.initMuxer() {
    try {
        // The name is the current time in milliseconds as hex plus appendMp4's suffix, inside a
        // ScreenRecorder folder under PARENT_DIRECTORY.
        outputFile = File(
            Environment.getExternalStoragePublicDirectory(RecordManager.PARENT_DIRECTORY),
            "ScreenRecorder${File.separator}${System.currentTimeMillis().toString(16).appendMp4()}"
        )

        // Missing parent folders are created first, because the muxer opens the path directly.
        if (outputFile != null && outputFile?.parentFile != null && outputFile?.parentFile?.exists() == false) {
            outputFile?.parentFile?.mkdirs()
        }
        outputFile?.let {
            mediaMuxer = MediaMuxer(it.canonicalPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        }
    } catch (ex: IOException) {
        // Only an IOException is caught here; the file is deleted and the error rethrown with its
        // cause.
        outputFile?.delete()
        throw RuntimeException("MediaMuxer creation failed", ex)
    }
}

fun  RecordManager.createScreenShotVisualDisplay(
    context: Context,
): VirtualDisplay? {

    try {
        val info = getRecordingInfo()
        compatibleScreenSize(info.windowSize.width, info.windowSize.height)
        // The reader uses the raw window size in RGBA_8888 and holds at most 2 images at once.
        imageReader = ImageReader.newInstance(
            info.windowSize.width,
            info.windowSize.height,
            PixelFormat.RGBA_8888,
            2
        )

       // Unlike the recording display, there is no portrait swap here, and the density comes from
       // info.
       return  projection?.createVirtualDisplay(
            "Screenshot",
            info.windowSize.width,
            info.windowSize.height,
            info.density,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            imageReader?.surface, null, null
        )
    } catch (t: Throwable) {
        t.printStackTrace()
        // releaseEncoders runs only while a recording is in the START state.
        if(stateRecordCurrent.value == TypeStatusRecord.START){
            releaseEncoders(true)
        }
        outputFile?.delete()
        throw RuntimeException("error_create_virtual_screenshot")
    }

}

fun  RecordManager.saveToFiles(
    context: Context,
    bm: Bitmap,
    onSuccess: (String) -> Unit,
    onFail: (Int) -> Unit

) {
   // The work runs on a new IO-dispatcher scope. The PNG is written, then on the main thread the
   // file is passed to the media scanner and success is reported after a delay.
   CoroutineScope(Dispatchers.IO).launch {
        val screenPhotoFile = File(FileUtils.getFolderSaved(), "screenshot_${System.currentTimeMillis()}.png")
        try {
            screenPhotoFile.createNewFile()

            screenPhotoFile.outputStream().use { outStream ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            }
            withContext(Dispatchers.Main) {
                val handle = Handler(Looper.getMainLooper())
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(screenPhotoFile.absolutePath),
                    null
                ) { path, uri ->

                }
                // After 150 ms onSuccess runs; on API 34 and above the projection is then stopped
                // and cleared, so each screenshot there needs a new projection.
                handle.postDelayed({
                    onSuccess(screenPhotoFile.absolutePath)
                    if (isUpsideDownCake()) {
                        projection?.stop()
                        projection = null
                    }
                }, 150

                )
            }
        } catch (e: Throwable) {
            Log.d("TAGGGG", "saveToFiles: TYPE_ERROR_PROJECTION")
            // Only the screenshot's own partial file goes; a recording's file is left alone.
            screenPhotoFile.delete()
            onFail(Constants.TYPE_ERROR_PROJECTION)
            // The projection is stopped only when recording is in the STOP state, which leaves it
            // running for an ongoing recording.
            if(stateRecordCurrent.value == TypeStatusRecord.STOP){
                projection?.stop()
                projection = null
            }
            e.printStackTrace()
        }


    }
}

/**
 * Row padding widens the bitmap. For example, a width of 1080 with a pixelStride of 4 and a
 * rowStride of 4352 gives 32 bytes of padding and a bitmap 1088 pixels wide; the extra columns are
 * not cropped here.
 */
fun RecordManager.imageToBitmap(image: Image): Bitmap {
    val planes = image.planes
    val buffer = planes[0].buffer
    val pixelStride = planes[0].pixelStride
    val rowStride = planes[0].rowStride
    val rowPadding = rowStride - pixelStride * image.width

    val bitmap = Bitmap.createBitmap(
        image.width + rowPadding / pixelStride,
        image.height,
        Bitmap.Config.ARGB_8888
    )
    bitmap.copyPixelsFromBuffer(buffer)
    return bitmap
}

/**
 * Values below the smallest entry pass through unchanged; for example, a width of 400 stays 400.
 */
fun compatibleScreenSize(width: Int, height: Int): Size {
    return Size(
        validWidthSizes.find { width >= it } ?: width,
        validHeightSizes.find { height >= it } ?: height
    )
}

/**
 * Returns false only when RECORD_AUDIO is granted, the app volume is above 0 and
 * audioCaptureEncoder has no track yet (trackIndex < 0).
 */
fun RecordManager.makeSureAudioCapturePrepared(): Boolean {
    // only check audio-capture, microphone source should always available
    if (context.hasPermission(arrayOf(Manifest.permission.RECORD_AUDIO))) {
        if (MMKVUtils.getAppVolume() > 0) {
            if (audioCaptureEncoder.trackIndex < 0) {
                return false
            }
        }
    }

    return true
}


fun RecordManager.makeSureAudioMicPrepared(): Boolean {
    if (context.hasPermission(arrayOf(Manifest.permission.RECORD_AUDIO))) {
        MMKVUtils.getVoiceVolume()
    }

    return true
}
