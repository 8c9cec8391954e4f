/*
 * Runs Robolectric unit tests against the recording engine's parts one at a time: encoder size
 * selection with codecs registered through the shadow codec list, the lifecycle-bound broadcast
 * receiver, the overlay countdown and elapsed-time text, the record manager's state changes and
 * the notification's button visibility. Each test builds its own objects from the shared
 * Robolectric application and moves time forward by idling the main looper, so delays are checked
 * without real waiting. Overlay views are found through the shadow window manager, since they are
 * added as separate windows rather than into one view tree.
 */
package com.torbenia.screenrecorder.engine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.notifications.NotificationManager
import com.torbenia.screenrecorder.engine.overlay.OverlayManager
import com.torbenia.screenrecorder.engine.receiver.IntentReceiver
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.engine.recordings.v2.encoder.compatibleScreenSize
import com.torbenia.screenrecorder.engine.service.RecordService
import com.torbenia.screenrecorder.ui.main.MainActivity
import com.torbenia.screenrecorder.ui.permission.overlay.PermissionActivity
import com.torbenia.screenrecorder.utils.SizeEncoderUtils
import device.ScreenCaptureConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * The rules the recording jobs rest on: video sizes, broadcast dispatch, the countdown, the
 * recording states and the notification's buttons.
 */
@RunWith(RobolectricTestRunner::class)
class EngineRulesTest {
    /**
     * The Robolectric application, used as the context, the broadcast sender and the source of the
     * window manager.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Searches every view the shadow window manager holds and returns the first whose tree
     * contains id, or null when no added window has it; the tests read null as the overlay having
     * been removed.
     */
    private fun overlay(id: Int): View? = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.firstOrNull { it.findViewById<View>(id) != null }

    @Test
    fun screenSizeSnapsDownAndNoEncoderGivesNoSize() {
        // 1100x2400 is expected to come down to 1088x2048, where 1088 is 68 times 16, while
        // 400x600 passes through unchanged.
        assertEquals(Size(1088, 2048), compatibleScreenSize(1100, 2400))
        assertEquals(Size(400, 600), compatibleScreenSize(400, 600))
        // No codec has been registered in this test, so the size lookup has nothing to match and
        // gives null.
        assertNull(SizeEncoderUtils.getSizeSupport(Size(2400, 1080)))
    }

    @Test
    fun sizeSupportTakesNearestEncodableSizeAndItsHighestRate() {
        // The only encoder on offer takes at most 1920x1088 at 1 to 30 frames a second, with AVC
        // High profile at level 5.1 and surface input.
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1088)
            .apply { setString("frame-rate-range", "1-30") }
        val level = CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                .setIsEncoder(true).setProfileLevels(arrayOf(level))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()).build())

        // 2400x1080 and 3200x1440 are beyond this encoder; 1600x720 is the nearest it takes.
        val size = SizeEncoderUtils.getSizeSupport(Size(2400, 1080))!!
        // 1600x720 keeps the shape of 2400x1080, since both reduce to 20:9, and the frame rate is
        // the top of the 1-30 range.
        assertEquals(listOf(1600, 720, 30), listOf(size.width, size.height, size.frameRate))
    }

    @Test
    fun intentReceiverRunsFirstMatchWhileResumedAndFailsOnNoMatch() {
        // Records, in order, which handler ran for each delivered broadcast.
        val ran = mutableListOf<String>()
        val owner = Robolectric.buildActivity(PermissionActivity::class.java).create()
        IntentReceiver(owner.get()) {
            onCategory("C") { ran += "category" }
            onAction("A") { ran += "action" }
        }
        // The owner activity is only created, not resumed, so this broadcast must run nothing.
        app.sendBroadcast(Intent("A"))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), ran)

        owner.start().resume()
        app.sendBroadcast(Intent("A"))
        // The plain "A" intent reaches the action handler, while the one carrying category "C"
        // goes only to the category handler, which is declared first, and not to both.
        app.sendBroadcast(Intent("A").addCategory("C"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("action", "category"), ran)
        // Calls the registered receiver directly with an action that no handler matches, which is
        // expected to throw.
        val receiver = shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction("A") }.broadcastReceiver
        assertThrows(IllegalStateException::class.java) { receiver.onReceive(app, Intent("B")) }

        // After pause, a further "A" must add nothing, so the two earlier entries are all that
        // remain.
        owner.pause()
        app.sendBroadcast(Intent("A"))
        ShadowLooper.idleMainLooper()
        assertEquals(2, ran.size)
    }

    @Test
    fun countdownOfZeroFinishesAtOnce() {
        // Enables the floating button so its return after the countdown can be checked.
        MMKVUtils.setEnableFab(true)
        var finished = 0
        val overlays = OverlayManager(app, app.getSystemService(WindowManager::class.java))
        overlays.statusFab(true)
        // No countdown time is set in this test, so the callback is expected after a single idle,
        // with no countdown view left behind.
        overlays.countDown { finished++ }
        ShadowLooper.idleMainLooper()
        assertEquals(1, finished)
        assertNull(overlay(R.id.tvCountdown))
        assertNotNull(overlay(R.id.btnFab))
    }

    @Test
    fun countdownOfThreeCountsEachSecondThenFinishes() {
        MMKVUtils.setEnableFab(true)
        MMKVUtils.setTimeCountDown(3)
        var finished = 0
        val overlays = OverlayManager(app, app.getSystemService(WindowManager::class.java))
        overlays.statusFab(true)
        overlays.countDown { finished++ }
        ShadowLooper.idleMainLooper()
        // The countdown and the button swap places: the number shows while the fab window is gone.
        val number = overlay(R.id.tvCountdown)!!.findViewById<TextView>(R.id.tvCountdown)
        assertEquals("3", number.text)
        assertTrue(overlays.isCountingDown())
        assertNull(overlay(R.id.btnFab))

        // Two seconds on, the text has gone 3, 2, 1 and the callback has not yet run; the third
        // second finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1", number.text)
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, finished)
        assertFalse(overlays.isCountingDown())
        assertNull(overlay(R.id.tvCountdown))
        assertNotNull(overlay(R.id.btnFab))
    }

    @Test
    fun elapsedTimeCountsOnceAfterPauseAndResume() {
        MMKVUtils.setEnableFab(true)
        val overlays = OverlayManager(app, app.getSystemService(WindowManager::class.java))
        // Starts the elapsed-time text, then pauses and starts again half a second in.
        overlays.setStatusRecord(TypeStatusRecord.START)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        overlays.setStatusRecord(TypeStatusRecord.PAUSE)
        overlays.setStatusRecord(TypeStatusRecord.START)
        // Three more seconds must read 00:03; two timers running at once would read higher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("00:03", overlay(R.id.tvTimeCounting)!!.findViewById<TextView>(R.id.tvTimeCounting).text)
    }

    @Test
    fun recordStateRules() {
        // The test writes this state directly to put the manager into START without a real
        // recording.
        val manager = RecordManager(app)
        val state = manager.stateRecord()
        // Without a projection the consent is asked for first.
        assertEquals(false, manager.onStart(app, TypeStatusRecord.START))
        // The consent screen is launched with extras naming the request type and the action that
        // asked for it.
        val consent = shadowOf(app).nextStartedActivity
        assertEquals("register_capture_intent", consent.getStringExtra("EXTRA_TYPE_PERMISSION"))
        assertEquals("ACTION_RECORDING", consent.getStringExtra("EXTRA_ACTION_TYPE"))
        // Feeds back a granted projection result, after which the same start call returns true.
        manager.onReceiveProjection(app, Activity.RESULT_OK, ScreenCaptureConsent.resultData(app))
        assertEquals(true, manager.onStart(app, TypeStatusRecord.START))

        // While the state is still STOP, pause and resume leave it at STOP.
        manager.onPause()
        manager.onResume()
        assertEquals(TypeStatusRecord.STOP, state.value)
        state.value = TypeStatusRecord.START
        // Starting again while already in START returns null, not true or false.
        assertNull(manager.onStart(app, TypeStatusRecord.START))
        manager.onResume()
        assertEquals(TypeStatusRecord.START, state.value)
        // From START, pause moves to PAUSE and resume goes back to START.
        manager.onPause()
        assertEquals(TypeStatusRecord.PAUSE, state.value)
        manager.onResume()
        assertEquals(TypeStatusRecord.START, state.value)
    }

    @Test
    fun notificationButtonsFollowState() {
        val notifications = NotificationManager(app)
        // Button ids of the compact layout; some differ from the expanded layout's ids for the
        // same role.
        val compactIds = listOf(R.id.btnRecord, R.id.btnStop_normal, R.id.btnPause_normal, R.id.btnResume, R.id.btnScreenshot, R.id.btnExitNormal)
        val expandedIds = listOf(R.id.btnRecord, R.id.btnStop, R.id.btnPause, R.id.btnResume, R.id.btnScreenshot, R.id.btnExit)
        // For each state, the ids expected to be visible; ids from both layouts are listed
        // together and filtered per layout below.
        val expected = mapOf(
            TypeStatusRecord.STOP to listOf(R.id.btnRecord, R.id.btnScreenshot, R.id.btnExit, R.id.btnExitNormal),
            TypeStatusRecord.START to listOf(R.id.btnStop, R.id.btnStop_normal, R.id.btnPause, R.id.btnPause_normal),
            TypeStatusRecord.PAUSE to listOf(R.id.btnResume)
        )
        for ((status, shown) in expected) {
            val notification = notifications.createNotification(
                MainActivity::class.java, RecordService::class.java, "ACTION_STATUS_RECORD", status)
            val compact = notification.contentView.apply(app, FrameLayout(app))
            val expanded = notification.bigContentView.apply(app, FrameLayout(app))
            // Both sides keep their list order, so each expected list must name its ids in the
            // same relative order as the id lists.
            assertEquals(shown.filter { it in compactIds }, compactIds.filter { compact.findViewById<View>(it).visibility == View.VISIBLE })
            assertEquals(shown.filter { it in expandedIds }, expandedIds.filter { expanded.findViewById<View>(it).visibility == View.VISIBLE })
            // Only START uses the recording text for the expanded title; STOP and PAUSE show the
            // service text.
            val title = if (status == TypeStatusRecord.START) R.string.notification_recording_text else R.string.service_recording_text
            assertEquals(app.getString(title), expanded.findViewById<TextView>(R.id.notification_text).text)
        }
    }
}
