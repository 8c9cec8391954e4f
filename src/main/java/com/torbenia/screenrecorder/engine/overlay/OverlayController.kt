/*
 * Declares how callers drive the floating overlay: the pre-recording countdown, button visibility,
 * recording status and teardown.
 */
package com.torbenia.screenrecorder.engine.overlay

import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord

interface OverlayController {
    fun willCountDown(): Boolean
    fun isCountingDown() : Boolean
    fun enableFab() : Boolean
    fun setStatusRecord(typeStatusRecord: TypeStatusRecord)
    fun statusFab(isVisible: Boolean)
    fun countDown(finished: () -> Unit)
    fun onStop()
}
