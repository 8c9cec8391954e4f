/*
 * Shows a floating button in an overlay window that the user can drag, and that swaps its icon for
 * an elapsed-time label while recording. The init block builds the window layout params, attaches
 * the touch listener, and after the first layout moves the button to the right edge. The touch
 * handler shares params, the start positions and lastAction. DOWN records where the touch began,
 * MOVE drags the button and marks the gesture as a drag once the hold time passes, and UP snaps
 * the button to the nearer side edge and calls onClickFab only if no drag was marked.
 */
package com.torbenia.screenrecorder.engine.overlay.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.databinding.DataBindingUtil
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.LayoutBtnFabBinding
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.extenstion.getScreenSize
import com.torbenia.screenrecorder.extenstion.toTimeString
import com.torbenia.screenrecorder.utils.Constants
import com.torbenia.screenrecorder.utils.visible
import android.view.View

@SuppressLint("InflateParams")
class OverlayButtonFab(private val context: Context) {

    /**
     * Null only until initParams() runs from init, so touch handlers can rely on it after
     * construction.
     */
    private var params: LayoutParams? = null
    private var initialX = 0
    private var initialY: Int = 0
    private var initialTouchX: Float = 0f
    private var initialTouchY: Float = 0f
    private var lastAction = 0
    private var timeCurrentTouch = 0L
    /**
     * Largest x that keeps the button fully on screen: screen width minus button width. It is
     * computed again after the first layout and on every UP, because the view's width is 0 until
     * it has been laid out.
     */
    private var realWidth = 0

    // Edge padding, given in units of 1/360 of the usable screen width
    private var padding = 3f

    /**
     * Called with the touched view on ACTION_UP when the gesture was not marked as a drag. The
     * default does nothing.
     */
    var onClickFab: (View) -> Unit = {}

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val binding: LayoutBtnFabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_btn_fab,
        null,
        false
    )

    /**
     * Property initializers run in source order, so binding and windowManager exist here, while
     * window below is created only after these three calls.
     */
    init {
        initParams()
        initAction()
        updateViewBegin()
    }

    private fun updateViewBegin() {
        binding.btnFab.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so the position is recomputed once, after the first layout gives
                // btnFab a real width. initParams already turned padding into pixels, so it is
                // worked out again from its 3 / 360 of the width.
                binding.btnFab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                realWidth =
                    windowManager.getScreenSize().width - binding.btnFab.width
                padding = 3f / 360f * realWidth
                params?.x = realWidth - padding.toInt()
                windowManager.updateViewLayout(binding.root, params)
            }
        })
    }

    private fun initParams() {
        params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            OverlayWindow.TYPE,
            LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        params?.gravity = Gravity.TOP or Gravity.START
        val screenSize = windowManager.getScreenSize()
        // Starts one fifth of the way down, for example y = 400 on a screen 2000 px tall.
        params?.y = screenSize.height / 5
        realWidth = screenSize.width - binding.btnFab.width
        // For example, realWidth 1080 gives padding 3 / 360 × 1080 = 9, so x = 1071.
        padding = padding / 360f * realWidth
        params?.x = realWidth - padding.toInt()
    }

    private val window = OverlayWindow(windowManager, binding.root)

    fun show() = window.show(params)

    fun hide() = window.hide()

    /**
     * STOP shows the icon and any other status shows the time label, but the text is updated in
     * both cases.
     */
    fun setTimeCounting(typeStatusRecord: TypeStatusRecord, time: Long) {
        if (typeStatusRecord == TypeStatusRecord.STOP) {
            binding.tvTimeCounting.visible(false)
            binding.imgFab.visible(true)
        } else {
            binding.tvTimeCounting.visible(true)
            binding.imgFab.visible(false)
        }
        binding.tvTimeCounting.text = time.toTimeString()
    }

    private fun initAction() {
        binding.btnFab.setOnTouchListener { view, event ->
            val x = event.rawX
            val y = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    timeCurrentTouch = System.currentTimeMillis()
                    lastAction = event.action
                    // The raw touch point is used only if params is null.
                    initialX = params?.x ?: x.toInt()
                    initialY = params?.y ?: y.toInt()
                    initialTouchX = x
                    initialTouchY = y
                }
                MotionEvent.ACTION_UP -> {
                    realWidth =
                        windowManager.getScreenSize().width - binding.btnFab.width
                    params?.let { lp ->
                        if (lp.x > realWidth / 2) {
                            lp.x = realWidth - padding.toInt()
                        } else {
                            lp.x = padding.toInt()
                        }
                    }
                    windowManager.updateViewLayout(binding.root, params)
                    // lastAction is still DOWN only if no MOVE arrived after TIME_TO_CHECK_CLICK,
                    // so small early moves still count as a click.
                    if (lastAction == MotionEvent.ACTION_DOWN) {
                        onClickFab(view)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (System.currentTimeMillis() - timeCurrentTouch > Constants.TIME_TO_CHECK_CLICK) {
                        lastAction = event.action
                    }
                    val newX = initialX + (x - initialTouchX).toInt()
                    // x is capped only on the right side. Left and vertical positions are not
                    // limited until UP snaps x to an edge.
                    params?.x = if (newX > realWidth) realWidth else newX
                    params?.y = initialY + (y - initialTouchY).toInt()
                    windowManager.updateViewLayout(binding.root, params)
                }

            }
            // Consuming every event means the view's own click handling never runs, so clicks
            // reach callers only through onClickFab.
            true
        }
    }

}
