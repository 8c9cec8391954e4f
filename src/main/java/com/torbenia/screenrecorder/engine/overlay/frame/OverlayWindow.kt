package com.torbenia.screenrecorder.engine.overlay.frame

import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

/**
 * Adds an overlay view to the window manager and removes it. The window token comes and goes a
 * frame late, so a flag tells whether the view is added; a show right after a hide adds it again.
 * Failures are printed rather than thrown, and repeated calls are harmless.
 */
class OverlayWindow(private val windowManager: WindowManager, private val view: View) {
    private var isShowing = false

    fun show(params: LayoutParams?) {
        runCatching {
            if (!isShowing) {
                windowManager.addView(view, params)
                isShowing = true
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun hide() {
        runCatching {
            if (isShowing) {
                isShowing = false
                windowManager.removeView(view)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    companion object {
        /** The window type of a view drawn over other apps. */
        @Suppress("DEPRECATION")
        val TYPE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LayoutParams.TYPE_PHONE
        }
    }
}
