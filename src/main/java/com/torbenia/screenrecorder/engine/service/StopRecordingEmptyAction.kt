/*
 * Singleton no-op for places where a stop-recording callback is required.
 */
package com.torbenia.screenrecorder.engine.service

internal object StopRecordingEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
