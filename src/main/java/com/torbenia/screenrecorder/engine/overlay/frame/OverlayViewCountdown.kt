/*
 * Shows a countdown string in a small overlay window. The layout is inflated once with no parent.
 * update may set the text at any time, and show and hide add or remove the view through
 * OverlayWindow, whose flag keeps a second show from adding it twice.
 */
package com.torbenia.screenrecorder.engine.overlay.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.databinding.DataBindingUtil
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.CountdownTextviewBinding

/**
 * The countdown's number in the middle of the screen; touches pass through it.
 */
@SuppressLint("InflateParams")
class OverlayViewCountdown(private val context: Context) {

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val binding: CountdownTextviewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.countdown_textview,
        null,
        false
    )

    /**
     * Wrap-content sizing keeps the window just around the text; FLAG_NOT_FOCUSABLE leaves key
     * input to the app below.
     */
    private val params = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        OverlayWindow.TYPE,
        LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.CENTER }

    fun update(text: String) {
        // The text can change while hidden; the view keeps it for the next show.
        binding.tvCountdown.text = text
    }

    /**
     * Properties initialize in declaration order, so binding.root already exists here.
     */
    private val window = OverlayWindow(windowManager, binding.root)

    fun show() = window.show(params)

    fun hide() = window.hide()
}
