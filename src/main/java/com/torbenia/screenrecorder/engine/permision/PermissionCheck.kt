/*
 * Answers the PermissionChecker queries against the given context. Where the permission names
 * changed at Android 13 (TIRAMISU), the SDK level picks which ones to check. Every call reads the
 * current grant state, because the class keeps nothing but the context.
 */
package com.torbenia.screenrecorder.engine.permision

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.torbenia.screenrecorder.extenstion.hasPermission

class PermissionCheck(private val context: Context):PermissionChecker {

    /**
     * Overlay access is a special setting granted from the system settings screen, not a runtime
     * permission.
     */
    override fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun hasStoragePermission(): Boolean {
        // From Android 13 on, the media read permissions for video and images replace the external
        // storage pair checked below.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

            context.hasPermission(arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            ))
        }else{
            context.hasPermission(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        }
    }

    override fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
        // report it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           return context.hasPermission(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        }else{
            true
        }
    }

    override fun hasRecordPermission(): Boolean {
        return context.hasPermission(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        )
    }
}
