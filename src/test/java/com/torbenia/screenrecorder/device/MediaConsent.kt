// Stand-in for the system's consent dialog of MediaStore delete/write requests, answered by the person running the app.
package com.torbenia.screenrecorder.device

import android.app.Activity
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

object MediaConsent {
    /** Answers the last request [activity] launched: allowed, the provider carries it out first. */
    fun answer(activity: Activity, allow: Boolean) {
        val sender = shadowOf(activity).lastIntentSenderRequest.intentSender as RoboIntentSender
        val request = shadowOf(sender.pendingIntent).savedIntent
        if (allow) activity.contentResolver.call(MediaStore.AUTHORITY, "grant", request.action, request.extras)
        shadowOf(activity).receiveResult(request, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }
}
