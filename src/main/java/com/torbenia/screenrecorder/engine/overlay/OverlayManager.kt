/*
 * Manages three floating views, a button, a control panel and a countdown label, and keeps their
 * visibility in step with the recording status. Tapping the button swaps it for the panel, and the
 * panel's close action swaps back. Every other panel action goes to the listener passed to
 * applyEvent. countDown runs a per-second countdown, read from MMKV settings, before calling back.
 * setStatusRecord drives a separate per-second elapsed-time counter shown on the button.
 */
package com.torbenia.screenrecorder.engine.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.overlay.frame.OverlayButtonFab
import com.torbenia.screenrecorder.engine.overlay.frame.OverlayViewControl
import com.torbenia.screenrecorder.engine.overlay.frame.OverlayViewCountdown
import com.torbenia.screenrecorder.engine.overlay.handler.IOnEventControlHandler
import com.torbenia.screenrecorder.engine.overlay.handler.IOnEventOverlayListener
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord

class OverlayManager(
    private val context: Context,
    private val windowManager: WindowManager,
): OverlayController {

    /**
     * The views are created lazily, so none exists until a method first touches it.
     */
    private val fab by lazy { OverlayButtonFab(context).apply {
        onClickFab = {
            controller.show()
            hide()
        }
    } }

    internal val controller by lazy { OverlayViewControl(context)  }
    private val tvCountdown by lazy { OverlayViewCountdown(context) }



    private var countingDown : Boolean = false
    /**
     * Runs countdown steps on the main thread; it is kept apart from countingHandler so clearing
     * one handler never cancels the other's pending work.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())
    fun applyEvent(onEventOverlayListener: IOnEventOverlayListener){
        // Only the listener is replaced; the panel always receives the same private handler, which
        // reads the current listener on each action.
        this.onEventOverlayListener = onEventOverlayListener
        controller.applyEvent(onEventControlHandler)
    }

    /**
     * Forwards panel actions to the listener and drops them while none is set; close is handled
     * here instead, without telling the listener.
     */
    private val onEventControlHandler = object : IOnEventControlHandler {
        override fun actionRecord() { onEventOverlayListener?.actionRecord() }

        override fun actionToSettings() { onEventOverlayListener?.actionToSettings() }

        override fun actionPause() { onEventOverlayListener?.actionPause() }

        override fun actionResume() { onEventOverlayListener?.actionResume()}

        override fun actionStop() { onEventOverlayListener?.actionStop() }

        override fun actionCapture() { onEventOverlayListener?.actionCapture() }
        override fun actionClose() {
            controller.hide()
            fab.show()
        }
    }

    override fun countDown(finished: ()-> Unit) {
        countingDown = true
        tvCountdown.show()
        fab.hide()
        controller.hide()
        val timeCountDown = MMKVUtils.getTimeCountDown()
        // A zero or negative setting skips the countdown: the overlay is restored and finished
        // runs synchronously, before countDown returns.
        if(timeCountDown <= 0){
            countingDown = false
            fab.show()
            tvCountdown.hide()
            finished()
        } else {
            tvCountdown.update(timeCountDown.toString())
            nextCountdown(timeCountDown, finished)
        }
    }


    /**
     * Shows the number, then calls itself one second later with one less; at 0 it restores the
     * button and calls finished. For a setting of 3 the label reads 3, 2 and 1, then 0 is shown
     * and hidden at once, so finished runs about 3 seconds after countDown.
     */
    private fun nextCountdown(timeCountdown: Int, finished : () -> Unit) {
        tvCountdown.update(timeCountdown.toString())
        if (timeCountdown == 0) {
            countingDown = false
            tvCountdown.hide()
            fab.show()
            finished()
            return
        }
        countdownHandler.postDelayed({ nextCountdown(timeCountdown-1, finished) }, 1000)
    }

    override fun willCountDown(): Boolean {
        // Uses the same positive-value test as countDown, so true means countDown will wait
        // instead of finishing at once.
        return MMKVUtils.getTimeCountDown() > 0
    }

    override fun isCountingDown(): Boolean {
        return countingDown
    }

    override fun enableFab(): Boolean {
        return MMKVUtils.getEnableFab()
    }

    private var onEventOverlayListener : IOnEventOverlayListener? = null
    private var typeStatusRecord : TypeStatusRecord = TypeStatusRecord.STOP

    override fun setStatusRecord(typeStatusRecord: TypeStatusRecord) {
        // Stored before setCountingTime runs, because its ticks read this field to decide whether
        // to keep counting.
        this.typeStatusRecord = typeStatusRecord
        controller.update(typeStatusRecord)
        setCountingTime(typeStatusRecord)
        // Any status change closes the panel and shows the button only when the stored setting
        // enables it.
        controller.hide()
        if(MMKVUtils.getEnableFab()){
            fab.show()
        } else {
            fab.hide()
        }
    }

    override fun statusFab(isVisible: Boolean) {
        // The button appears only when it is both requested and enabled in settings; the panel and
        // countdown label are hidden either way.
        if(isVisible && MMKVUtils.getEnableFab()) {
            fab.show()
        }else {
            fab.hide()
        }
        controller.hide()
        tvCountdown.hide()
    }

    /**
     * Elapsed recording time in milliseconds, shown on the button; after three ticks it holds
     * 3000.
     */
    private var timeCounting = 0L
    private val countingHandler = Handler(Looper.getMainLooper())
    /**
     * Each tick adds 1000 ms and schedules the next one only while the status is still START. It
     * reads the field, not the parameter, so a later status change ends the chain; that change also
     * drops the tick still pending, so a pause and resume within a second leave one chain.
     * Statuses other than STOP keep the elapsed time; STOP resets it to 0.
     */
    private fun setCountingTime(typeStatusRecord: TypeStatusRecord){
        countingHandler.removeCallbacksAndMessages(null)
        if(typeStatusRecord == TypeStatusRecord.START){
            countingHandler.postDelayed(
                {
                    if (this@OverlayManager.typeStatusRecord == TypeStatusRecord.START) {
                        timeCounting += 1000
                        // Passes the captured START value, so this call always schedules the next
                        // tick; the field check above is what ends the chain.
                        setCountingTime(typeStatusRecord)
                        fab.setTimeCounting(typeStatusRecord, timeCounting)
                    }
                    if (this@OverlayManager.typeStatusRecord == TypeStatusRecord.STOP) {
                        timeCounting = 0
                    }
                },
                1000
            )
        }

        if(typeStatusRecord == TypeStatusRecord.STOP){
            timeCounting = 0
            fab.setTimeCounting(typeStatusRecord, timeCounting)
        }
    }

    /**
     * Also ends a countdown still running, so it never shows the button again or starts a recording.
     */
    override fun onStop() {
        // Only countdown steps are removed; the elapsed-time ticks on countingHandler are left to
        // setStatusRecord.
        countdownHandler.removeCallbacksAndMessages(null)
        countingDown = false
        fab.hide()
        controller.hide()
        tvCountdown.hide()
    }

}
