/*
 * Drives the home dashboard through UiJourney. It checks the audio, video, save-folder and
 * countdown summaries; switches that store their values in MMKV; the floating bubble, found among
 * the window manager's views; the recording-status text after home is rebuilt; and the prompts
 * shown when the audio and overlay permissions are missing. Every tap waits out the double-tap
 * guard, so each assertion reads settled state.
 */
package com.torbenia.screenrecorder.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest : UiJourney() {

    /**
     * The bubble counts as shown when any view added through the window manager holds a btnFab.
     * Views are read from the shadow's list of added views.
     */
    private fun bubbleShown() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.any { it.findViewById<View>(R.id.btnFab) != null }

    private fun checked(id: Int) = view<CompoundButton>(id).isChecked

    @Test
    fun dashboardShowsSummariesAndKeepsSwitchesBubbleAndCountdown() {
        openHome()
        // These are the summaries of a fresh store: app and mic sound on, 720P, automatic quality,
        // 30 FPS, and no countdown.
        assertEquals("App, Mic", text(R.id.tvDetailAudio))
        assertEquals("720P, Auto, 30 FPS", text(R.id.tvDetailVideo))
        assertEquals(File("sdcard/Documents/ScreenRecorder").absolutePath + "/", text(R.id.tvSaveAddress))
        assertEquals("Off", text(R.id.tvTimeCountdown))

        tap(R.id.swKeepRecord)
        tap(R.id.swNoiseReduce)
        assertTrue(MMKVUtils.getKeepWhenClose())
        assertFalse(MMKVUtils.getEnableNoiseReduction())

        // The voice switch is the microphone that the audio settings show and the recorder uses.
        tap(R.id.swRecord)
        // Turning the voice switch off both stores the microphone as off and drops "Mic" from the
        // audio summary.
        assertFalse(MMKVUtils.getEnableMicSound())
        assertEquals("App", text(R.id.tvDetailAudio))
        // A new launch builds a new activity, so the unchecked switch here comes from the stored
        // value, not from leftover view state.
        launch()
        assertFalse(checked(R.id.swRecord))
        tap(R.id.viewAudioSettings)
        assertFalse(checked(R.id.swMicSound))
        back()
        tap(R.id.swRecord)
        assertTrue(MMKVUtils.getEnableMicSound())
        assertEquals("App, Mic", text(R.id.tvDetailAudio))
        // A microphone change made in the audio settings stays when home comes back.
        tap(R.id.viewAudioSettings)
        tap(R.id.swMicSound)
        // Done stores the audio settings and returns to home. Home must then show the new
        // microphone value in both its switch and its summary.
        tap(R.id.btnDone)
        assertFalse(MMKVUtils.getEnableMicSound())
        assertFalse(checked(R.id.swRecord))
        assertEquals("App", text(R.id.tvDetailAudio))

        // The bubble switch is tested in both directions against the stored flag and the
        // window-manager views, because overlay access is already held here.
        tap(R.id.swFabBubble)
        assertTrue(MMKVUtils.getEnableFab())
        assertTrue(bubbleShown())
        tap(R.id.swFabBubble)
        assertFalse(MMKVUtils.getEnableFab())
        assertFalse(bubbleShown())

        tap(R.id.viewCountdown)
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing 3 s and saving closes the dialog, stores 3, and updates the summary to "3s".
        tap(dialog.findViewById(R.id.rdo3s))
        tap(dialog.findViewById(R.id.btnSave))
        assertFalse(dialog.isShowing)
        assertEquals(3, MMKVUtils.getTimeCountDown())
        assertEquals("3s", text(R.id.tvTimeCountdown))
    }

    @Test
    fun recordingStatusIsReadAgainWhenHomeComesBack() {
        // Sends the countdown-status broadcast to this package only, then idles so that the
        // receiver runs before any assertion.
        fun status(extra: String) {
            app.sendBroadcast(Intent("${app.packageName}.ACTION_STATUS_COUNTDOWN").setPackage(app.packageName)
                .putExtra("EXTRA_STATUS_COUNTDOWN", extra))
            idle()
        }
        openHome()
        // The recording state is set to START before the stop broadcast. The status text is
        // expected to read "Stop record".
        RecordManager.getInstance(app).stateRecord().value = TypeStatusRecord.START
        status("STATUS_COUNTDOWN_STOP")
        assertEquals("Stop record", text(R.id.tvStatusRecord))
        tap(R.id.viewAudioSettings)
        back()
        assertEquals("Stop record", text(R.id.tvStatusRecord))
        // A broadcast that comes while home's view is gone leaves the next view to read the state.
        tap(R.id.viewAudioSettings)
        // This broadcast arrives while the audio settings screen is shown and home's view is gone.
        // Home must read the state again when it comes back.
        status("STATUS_COUNTDOWN_STOP")
        back()
        assertEquals("Stop record", text(R.id.tvStatusRecord))
    }

    @Test
    fun withoutAudioAndOverlayPermissionItAsksBeforeTheBubble() {
        // Only notifications are granted, so both the microphone and overlay access are missing.
        grant(Manifest.permission.POST_NOTIFICATIONS)
        launch("TYPE_SCREEN_HOME")
        assertEquals("Need permission", text(R.id.tvDetailAudio))
        assertFalse(checked(R.id.swRecord))
        tap(R.id.swRecord)
        // Denying the microphone leaves the switch off and the stored flag off.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), answer(false))
        assertFalse(checked(R.id.swRecord))
        assertFalse(MMKVUtils.getEnableMicSound())

        tap(R.id.swFabBubble)
        assertFalse(bubbleShown())
        // The bubble is not shown before access is given. OK in the explanation dialog opens the
        // overlay settings for a result.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
        val settings = startedForResult(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)!!
        allowOverlay()
        // The result code is CANCELED, so the app must check overlay access itself rather than
        // trust the code. It then turns on the switch, the stored flag and the bubble.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(checked(R.id.swFabBubble))
        assertTrue(MMKVUtils.getEnableFab())
        assertTrue(bubbleShown())
    }
}
