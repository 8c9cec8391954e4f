/*
 * Tests the permissions screen that a later open reaches when something is missing. Next asks for
 * the missing permissions one at a time, the switches ask through their own dialogs, and "Not now"
 * goes home. Permission dialogs are answered through UiJourney.answer, and the overlay settings
 * screen is answered by setting access and then returning a canceled result.
 */
package com.torbenia.screenrecorder.ui

import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.widget.Switch
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest : UiJourney() {

    private fun switch(id: Int) = view<Switch>(id)

    /** A later open with [held] granted and no overlay access: the splash goes to this screen. */
    private fun openPermissions(vararg held: String) {
        MMKVUtils.setFirstOpen(false)
        grant(*held)
        connectWifi()
        launch()
        assertEquals(R.id.permissionFragment, screen)
    }

    /** The system's overlay settings screen, opened for a result, answered after [allow]. */
    private fun answerOverlaySettings(allow: Boolean) {
        val started = startedForResult(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)!!
        if (allow) allowOverlay()
        // The result code is always CANCELED. Only the access set just before it tells the app
        // what was chosen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idle()
    }

    @Test
    fun nextAsksForEachMissingPermissionThenGoesHome() {
        openPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A permission that is already held shows as checked and cannot be switched off.
        assertTrue(switch(R.id.swNotification).isChecked)
        assertFalse(switch(R.id.swNotification).isEnabled)
        // The three missing permissions start unchecked and can still be toggled.
        for (id in listOf(R.id.swFab, R.id.swAudio, R.id.swStorage)) {
            assertFalse(switch(id).isChecked)
            assertTrue(switch(id).isEnabled)
        }

        // Each Next asks for one missing permission, in this order: the microphone, then both
        // storage permissions together, then overlay access. A last Next goes home once all are
        // held.
        tap(R.id.btnNext)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), answer(true))
        assertTrue(switch(R.id.swAudio).isChecked)
        tap(R.id.btnNext)
        assertEquals(storage.toList(), answer(true))
        assertTrue(switch(R.id.swStorage).isChecked)
        tap(R.id.btnNext)
        answerOverlaySettings(allow = true)
        assertTrue(switch(R.id.swFab).isChecked)
        assertFalse(switch(R.id.swFab).isEnabled)
        tap(R.id.btnNext)
        assertEquals(R.id.homeFragment, screen)
    }

    @Test
    fun switchesAskThroughTheirDialogsAndNotNowGoesHome() {
        openPermissions()
        tap(R.id.swNotification)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), answer(false))
        assertFalse(switch(R.id.swNotification).isChecked)

        tap(R.id.swFab)
        val dialog = ShadowDialog.getLatestDialog()
        // Closing the explanation dialog leaves the switch off and does not open the overlay
        // settings.
        tap(dialog.findViewById(R.id.btnClose))
        assertFalse(dialog.isShowing)
        assertFalse(switch(R.id.swFab).isChecked)
        assertNull(startedForResult(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))

        tap(R.id.swFab)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
        // The overlay settings come back without access, so the switch stays off.
        answerOverlaySettings(allow = false)
        assertFalse(switch(R.id.swFab).isChecked)

        tap(R.id.btnNotNow)
        assertEquals(R.id.homeFragment, screen)
    }
}
