/*
 * Tests the settings screen and its audio and video pages: the summaries, the stored switches, the
 * external intents for privacy, share and feedback, the resolution, quality and fps lists, and the
 * refusal of any change while a recording runs. Values are checked in MMKV and in the summaries
 * shown after Done.
 */
package com.torbenia.screenrecorder.ui

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.ui.dialog.ResolutionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest : UiJourney() {

    private fun checked(id: Int) = view<CompoundButton>(id).isChecked

    /**
     * A row counts as selected when its first child is selected, not the row itself.
     */
    private fun selected(list: Int, label: String) = (row(list, label) as ViewGroup).getChildAt(0).isSelected

    /**
     * Takes the next started activity off the app's queue. The double-check order below depends on
     * each tap adding exactly one.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun openSettings() {
        openHome()
        tap(R.id.btnSetting)
        assertEquals(R.id.settingsFragment, screen)
    }

    @Test
    fun settingsShowsSummariesKeepsSwitchesAndOpensItsPages() {
        openSettings()
        assertEquals("App, Mic", text(R.id.tvDetailAudio))
        assertEquals("720P, Auto, 30 FPS", text(R.id.tvDetailVideo))
        // The version text is fixed in the test, so it must match the build's version name.
        assertEquals("1.3.0", text(R.id.tvVersionValue))
        assertEquals(File("sdcard/Documents/ScreenRecorder").absolutePath + "/", text(R.id.tvSaveAddress))
        tap(R.id.swKeepRecord)
        tap(R.id.swNoiseReduce)
        assertTrue(MMKVUtils.getKeepWhenClose())
        assertFalse(MMKVUtils.getEnableNoiseReduction())

        // The privacy row opens a plain view intent for the policy address.
        tap(R.id.viewPrivacy)
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://privacy.example/policy", it.dataString)
        }
        tap(R.id.viewShare)
        // Share and feedback are sent through a chooser. The real intent is the one held in the
        // chooser's EXTRA_INTENT.
        started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        }
        tap(R.id.viewFeedback)
        started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(listOf("feedback@company.example"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }

        // Each row opens its page, and back returns to settings. The button at the end leaves
        // settings for home.
        for ((row, page) in listOf(R.id.viewLanguage to R.id.languageFragment,
                R.id.viewAudioSettings to R.id.audioSettingsFragment, R.id.viewVideoSettings to R.id.videoSettingsFragment)) {
            tap(row)
            assertEquals(page, screen)
            back()
            assertEquals(R.id.settingsFragment, screen)
        }
        tap(R.id.btnBack)
        assertEquals(R.id.homeFragment, screen)
    }

    @Test
    fun audioSettingsAskForTheMicrophoneAndStoreBothSwitches() {
        MMKVUtils.setFirstOpen(false)
        // The microphone starts off and is not granted, while notifications and storage are.
        MMKVUtils.setEnableMicSound(false)
        grant(Manifest.permission.POST_NOTIFICATIONS, *storage)
        launch("TYPE_SCREEN_SETTING")
        tap(R.id.viewAudioSettings)
        assertEquals(R.id.audioSettingsFragment, screen)
        assertFalse(checked(R.id.swAppSound))
        assertFalse(checked(R.id.swMicSound))

        tap(R.id.swMicSound)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), answer(true))
        assertTrue(checked(R.id.swMicSound))
        // Turning the microphone on also shows app sound as on, and app sound can then be turned
        // off on its own.
        assertTrue(checked(R.id.swAppSound))
        tap(R.id.swAppSound)
        tap(R.id.btnDone)
        assertFalse(MMKVUtils.getEnableAppSound())
        assertTrue(MMKVUtils.getEnableMicSound())
        assertEquals(R.id.settingsFragment, screen)
        // The summary lists only the sources that are on, so here it reads "Mic".
        assertEquals("Mic", text(R.id.tvDetailAudio))
    }

    @Test
    fun videoSettingsStoreTheChosenResolutionQualityAndFps() {
        openHome()
        tap(R.id.viewVideoSettings)
        assertEquals(R.id.videoSettingsFragment, screen)
        for ((list, labels) in listOf(R.id.rvResolution to listOf("2K", "1080P", "720P", "640P", "540P", "480P", "360P", "240P"),
                R.id.rvQuality to listOf("Auto", "High", "Medium", "Low"),
                R.id.rvFps to listOf("Auto", "120", "90", "60", "50", "30", "25", "20", "15"))) {
            // itemCount must match all the labels, but only the rows that are laid out appear as
            // children. That is why only a prefix of the labels is compared.
            val shown = texts(view<RecyclerView>(list).also { assertEquals(labels.size, it.adapter!!.itemCount) })
            assertEquals(labels.take(shown.size), shown)
        }
        assertTrue(selected(R.id.rvResolution, "720P"))
        val title = ArrayList<View>().also { fragment.requireView().findViewsWithText(it, "Resolution", View.FIND_VIEWS_WITH_TEXT) }
        // The single "Resolution" title scrolls as a marquee rather than cutting its text short.
        assertEquals(TextUtils.TruncateAt.MARQUEE, (title.single() as TextView).ellipsize)

        tap(row(R.id.rvResolution, "1080P"))
        tap(row(R.id.rvQuality, "High"))
        tap(row(R.id.rvFps, "60"))
        assertTrue(selected(R.id.rvResolution, "1080P"))
        assertFalse(selected(R.id.rvResolution, "720P"))
        tap(R.id.btnDone)
        assertEquals(1080, MMKVUtils.getResolution())
        // The test expects 1080P at High quality to store a bit rate of 14,000,000, shown as 14
        // Mbps.
        assertEquals(14_000_000, MMKVUtils.getBitRate())
        assertEquals(60, MMKVUtils.getFpsCurrent())
        assertEquals("Set up successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, screen)
        assertEquals("1080P, 14 Mbps, 60 FPS", text(R.id.tvDetailVideo))

        // The resolution dialog is shown directly on the activity. Choosing 4K and saving stores
        // 2160.
        ResolutionDialog().show(activity.supportFragmentManager)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.rdo4k))
        tap(dialog.findViewById(R.id.btnSave))
        assertEquals(2160, MMKVUtils.getResolution())
    }

    @Test
    fun audioAndVideoSettingsAreRefusedWhileRecording() {
        openSettings()
        RecordManager.getInstance(app).stateRecord().value = TypeStatusRecord.START
        tap(R.id.viewAudioSettings)
        // Tapping the switch itself is not refused. Only Done shows the toast, leaves the
        // microphone stored as on, and keeps the page open.
        tap(R.id.swMicSound)
        tap(R.id.btnDone)
        assertEquals("Cannot adjust settings while recording", ShadowToast.getTextOfLatestToast())
        assertTrue(MMKVUtils.getEnableMicSound())
        assertEquals(R.id.audioSettingsFragment, screen)

        back()
        tap(R.id.viewVideoSettings)
        ShadowToast.reset()
        tap(row(R.id.rvFps, "60"))
        tap(R.id.btnDone)
        // After the reset, two toasts are expected: one for tapping the fps row and one for Done.
        // The fps stays at its default of 30.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Cannot adjust settings while recording", ShadowToast.getTextOfLatestToast())
        assertEquals(30, MMKVUtils.getFpsCurrent())
        assertEquals(R.id.videoSettingsFragment, screen)
    }
}
