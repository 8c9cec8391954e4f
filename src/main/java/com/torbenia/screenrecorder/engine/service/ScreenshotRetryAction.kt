/*
 * Callable that retries by starting a new screenshot on the service.
 */
package com.torbenia.screenrecorder.engine.service

internal class ScreenshotRetryAction(private val service: RecordService) : () -> Unit {
    override fun invoke() = service.startScreenshot()
}
