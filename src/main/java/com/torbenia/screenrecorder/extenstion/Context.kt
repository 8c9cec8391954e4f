/*
 * Extension helpers used across the app for toasts, runtime permission requests, file sharing,
 * duration text, dp conversion, system service lookup and parcelable reads that differ by API
 * level. Each permission helper passes its permissions to askPermission(pers, block), which starts
 * a RuntimePermission request from the fragment's activity and wraps it in KotlinRuntimePermission
 * so callers can chain onDeclined. The two share helpers need a FileProvider registered under the
 * app id plus ".provider". Helpers with version checks pick the newer API when the device supports
 * it and fall back otherwise.
 */
package com.torbenia.screenrecorder.extenstion

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibratorManager
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import java.io.File

fun Context.toast(resId: Int, length: Int = Toast.LENGTH_SHORT) {
    toast(getString(resId), length)
}

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    doToast(this, msg, length)
}

/**
 * An Activity that is finishing or destroyed gets no toast, so a late callback cannot show one
 * over a closed screen; any other context always shows it.
 */
private fun doToast(ctx: Context, msg: String, length: Int) {
    if (ctx is Activity) {
        if (ctx.isDestroyed || ctx.isFinishing) return
        Toast.makeText(ctx, msg, length).show()
    } else {
        Toast.makeText(ctx, msg, length).show()
    }
}

fun Fragment.askStoragePermission(onGranted: (Boolean) -> Unit) {
    // On API 33 and up the separate video and image read permissions replace the single
    // write-storage permission.
    val listPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // onGranted(true) runs only when the result is accepted, and a decline reports false through
    // onDeclined, so one request can end in either call.
    askPermission(*listPermissions) {
        if(it.isAccepted){
            onGranted(true)
        }
    }.onDeclined {
        onGranted(false)
    }
}

fun Fragment.askNotification(onGranted: (Boolean) -> Unit) {
    askPermission(
        Manifest.permission.POST_NOTIFICATIONS
    ) {
        if(it.isAccepted){
            onGranted(true)
        }
    }.onDeclined {
        onGranted(false)
    }
}

fun Fragment.askRecordAudio(onGranted: (Boolean) -> Unit) {
    askPermission(Manifest.permission.RECORD_AUDIO) {
        if(it.isAccepted){
            onGranted(true)
        }
    }.onDeclined {
        onGranted(false)
    }
}

fun Fragment.askPermissions(pers: List<String>, onGranted: (Boolean) -> Unit) {
    // An empty list returns without calling onGranted at all, so a caller waiting on the callback
    // never hears back.
    if (pers.isEmpty()) return
    askPermission(pers) {
        if (it.isAccepted) {
            onGranted(true)
        }
    }.onDeclined {
        onGranted(false)
    }
}

fun Fragment.askPermission(
    pers: List<String>,
    acceptedBlock: (PermissionResult) -> Unit
): KotlinRuntimePermission {
    // Registers acceptedBlock for the accepted case and returns the wrapper, so the caller
    // attaches the declined handler afterwards.
    val permission = RuntimePermission.askPermission(activity)
        .request(pers)
        .onAccepted { acceptedBlock(it) }
    return KotlinRuntimePermission(permission)
}

fun Context.shareImageFile(appId: String, filePath: String) {
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
    // provider exposes.
    val uri = FileProvider.getUriForFile(
        this,
        appId + ".provider",
        File(filePath)
    )

    val shareIntent = ShareCompat.IntentBuilder(this)
        .setType("image/*")
        .setStream(uri)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(shareIntent)
}

fun Context.shareVideo(appId: String, filePath: String) {
    val uri = FileProvider.getUriForFile(
        this,
        appId + ".provider",
        File(filePath)
    )

    val shareIntent = ShareCompat.IntentBuilder(this)
        .setType("video/*")
        .setStream(uri)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(shareIntent)
}

fun Long?.toTimeString(): String {
    // Null input gives the literal text "null" instead of a time.
    if (this == null) return "null"
    // Milliseconds become mm:ss. For example, 125000 gives 125 s and "02:05". Minutes are not
    // capped, so 3700000 gives "61:40".
    val seconds = this / 1000
    val minute = seconds / 60
    val second = seconds % 60
    return String.format("%02d:%02d", minute, second)
}

fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens a mail app picker with the recipients, subject and body filled in.
 */
fun Context.sendEmailMore(to: Array<String>, subject: String, body: String) {
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, to)
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
    // The subject is also used as the chooser title, and mailto: with ACTION_SENDTO limits the
    // handlers to mail apps.
    startActivity(Intent.createChooser(emailIntent, subject))
}

fun Context.convertDpToPx(dp: Int): Int {
    val r: Resources = this.resources
    // The dp value is scaled by the display density and then truncated, so 10 dp at density 2.75
    // gives 27.5 and then 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        r.displayMetrics
    ).toInt()
}

fun Context.getProjectionManager() =
    this.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

fun Context.getDisplayManager() =
    this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

fun Context.getWindowManager() =
    this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

// Same service as getWindowManager(); the JVM name keeps the two apart.
val Context.windowManager: WindowManager
    @JvmName("windowManagerProperty") get() = getWindowManager()

/**
 * The largest size a window can take, in pixels.
 */
fun WindowManager.getScreenSize(): Size {
    // On API 30 and up the size comes from the maximum window bounds; older versions read the
    // default display's metrics instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = maximumWindowMetrics.bounds
        Size(bounds.width(), bounds.height())
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        defaultDisplay.getMetrics(displayMetrics)
        Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}

fun Context.getNotificationManager() =
    this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.getVibratorManager() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
    } else null

fun isUpsideDownCake(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}

inline fun <reified T : Parcelable> Bundle.getObjectParcelable(key: String): T? {
    // API 33 and up uses the typed lookup; older versions use the untyped overload, with T taken
    // from the return type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(
            key,
            T::class.java
        )
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}
