/*
 * Singleton no-op for places where a start-recording callback is required.
 */
package com.torbenia.screenrecorder.engine.service

internal object StartRecordingEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
