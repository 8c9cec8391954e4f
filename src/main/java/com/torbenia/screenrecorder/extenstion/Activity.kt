/*
 * Wraps activity launches and runtime permission requests as extensions. Each ask function reports
 * the permission library's result through one callback: true when accepted, false from onDeclined.
 */
package com.torbenia.screenrecorder.extenstion

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.kotlin.askPermission

/**
 * Starting an activity from a Service needs FLAG_ACTIVITY_NEW_TASK; caller flags and extras are
 * added only when non-null.
 */
inline fun <reified T : Activity> Context.startActivity(flags: Int? = null, extras: Bundle? = null){
    startActivity(Intent(this, T::class.java).applyIf(this is Service){
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.applyIf(flags != null){
        // The !! is reached only when flags is non-null, because applyIf checks that condition
        // first.
        addFlags(flags!!)
    }.applyIf(extras != null){
        putExtras(extras!!)
    })
}

/**
 * Runs block only when condition is true and returns the receiver either way, allowing chained
 * calls.
 */
fun <T> T.applyIf(condition: Boolean, block: (T.() -> Unit)): T {
    if (condition) {
        block()
    }
    return this
}

fun FragmentActivity.askStoragePermission(onGranted: ((isAccepted: Boolean) -> Unit)) {
    when {
        // Android 13 and later request the media read permissions; older versions request
        // WRITE_EXTERNAL_STORAGE.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            askPermission(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            ) {
                if (it.isAccepted)
                    onGranted(true)
            }
        }
        else -> {
            askPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                if (it.isAccepted)
                    onGranted(true)
            }
        }
    }
        .onDeclined {
            onGranted(false)
        }
}

fun FragmentActivity.askNotification(onGranted: (isAccepted: Boolean) -> Unit) {
    askPermission(
        Manifest.permission.POST_NOTIFICATIONS
    ) {
        if (it.isAccepted)
            onGranted(true)
    }
        .onDeclined {
            onGranted(false)
        }
}

fun FragmentActivity.askRecordAudio(onGranted: (isAccepted: Boolean) -> Unit) {
    askPermission(
        Manifest.permission.RECORD_AUDIO
    ) {
        if (it.isAccepted)
            onGranted(true)
    }
        .onDeclined {
            onGranted(false)
        }
}
