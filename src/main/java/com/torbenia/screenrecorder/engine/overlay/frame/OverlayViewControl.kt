package com.torbenia.screenrecorder.engine.overlay.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.databinding.DataBindingUtil
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.LayoutFabBinding
import com.torbenia.screenrecorder.engine.overlay.handler.IOnEventControlHandler
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.utils.visible

/**
 * The bubble's control panel: a dimmed full-screen window with the panel in its middle. A tap
 * outside the panel closes it, like its close button.
 */
@SuppressLint("InflateParams")
class OverlayViewControl(private val context: Context) {

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val binding: LayoutFabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_fab,
        null,
        false
    )

    private val params = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT,
        OverlayWindow.TYPE,
        LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    private var onEventControlHandler: IOnEventControlHandler? = null

    init {
        initAction()
        update(TypeStatusRecord.STOP)
    }

    fun applyEvent(onEventControlHandler: IOnEventControlHandler) {
        this.onEventControlHandler = onEventControlHandler
    }

    /**
     * Each action first closes the panel, bringing the bubble back, then runs.
     */
    private fun initAction() {
        binding.root.setOnClickListener { onEventControlHandler?.actionClose() }
        binding.layoutInteraction.apply {
            // Taps on the panel itself must not reach the dim layer behind it.
            root.setOnClickListener { }
            btnClose.setOnClickListener { onEventControlHandler?.actionClose() }
            btnRecord.setOnClickListener { closeThen { actionRecord() } }
            btnPause.setOnClickListener { closeThen { actionPause() } }
            btnResume.setOnClickListener { closeThen { actionResume() } }
            btnStop.setOnClickListener { closeThen { actionStop() } }
            btnCapture.setOnClickListener { closeThen { actionCapture() } }
            btnSettings.setOnClickListener { closeThen { actionToSettings() } }
        }
    }

    private fun closeThen(action: IOnEventControlHandler.() -> Unit) {
        onEventControlHandler?.run {
            actionClose()
            action()
        }
    }

    /**
     * STOP offers record and capture, START pause and stop, PAUSE resume and stop.
     */
    fun update(typeStatusRecord: TypeStatusRecord) {
        binding.layoutInteraction.apply {
            btnRecord.visible(typeStatusRecord == TypeStatusRecord.STOP)
            btnCapture.visible(typeStatusRecord == TypeStatusRecord.STOP)
            btnPause.visible(typeStatusRecord == TypeStatusRecord.START)
            btnResume.visible(typeStatusRecord == TypeStatusRecord.PAUSE)
            btnStop.visible(typeStatusRecord != TypeStatusRecord.STOP)
        }
    }

    private val window = OverlayWindow(windowManager, binding.root)

    fun show() = window.show(params)

    fun hide() = window.hide()
}
