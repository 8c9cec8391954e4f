/*
 * Carries the same recording actions as the control handler, without a close callback.
 */
package com.torbenia.screenrecorder.engine.overlay.handler

interface IOnEventOverlayListener {
    fun actionRecord()
    fun actionStop()
    fun actionPause()
    fun actionResume()
    fun actionCapture()
    fun actionToSettings()
}
