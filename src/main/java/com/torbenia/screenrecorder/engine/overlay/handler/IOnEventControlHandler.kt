/*
 * Contract for the actions that recording controls trigger, including closing them.
 */
package com.torbenia.screenrecorder.engine.overlay.handler

interface IOnEventControlHandler{
    fun actionRecord()
    fun actionPause()
    fun actionResume()
    fun actionStop()
    fun actionClose()
    fun actionCapture()
    fun actionToSettings()
}
