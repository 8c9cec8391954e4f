/*
 * Contract for creating the recorder's notification channel and building a notification whose
 * controls match a TypeStatusRecord state.
 */
package com.torbenia.screenrecorder.engine.notifications

import android.app.Notification
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord

interface NotificationController {
    fun createChannels()
    fun createNotification(
        mainActivity: Class<*>,
        backgroundService: Class<*>,
        action: String,
        statusRecord: TypeStatusRecord
    ): Notification
}
