/*
 * Callable that sets the overlay controller's record status to STOP each time it is invoked.
 */
package com.torbenia.screenrecorder.engine.service

import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord

internal class SetRecordStatusStopAction(private val service: RecordService) : () -> Unit {
    override fun invoke() = service.overlayController.setStatusRecord(TypeStatusRecord.STOP)
}
