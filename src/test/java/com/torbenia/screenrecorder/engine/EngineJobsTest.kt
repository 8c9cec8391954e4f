/*
 * Runs the app's recording and screenshot flows end to end on Robolectric, from the user's tap to
 * the files, broadcasts and states that result. Each test builds activities and taps views in
 * them, in the service's notification layouts and in overlay windows. After each tap the helpers
 * idle the main looper and have Device run any services started, so the work a tap queues has
 * finished before the next assertion. RecordManager's singleton and the ./sdcard folder are the
 * state shared across tests, and both are reset before and after each one. started drains the
 * queue of started activities, so each call sees only the activities started since the previous
 * call.
 */
package com.torbenia.screenrecorder.engine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.torbenia.screenrecorder.Device
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.device.ImageReaderStandIn
import com.torbenia.screenrecorder.device.ScreenFramesStandIn
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.engine.service.RecordService
import com.torbenia.screenrecorder.media.allow
import com.torbenia.screenrecorder.media.confirm
import com.torbenia.screenrecorder.media.tap
import com.torbenia.screenrecorder.media.until
import com.torbenia.screenrecorder.ui.detail.DetailMediaActivity
import com.torbenia.screenrecorder.ui.detail.overlay.PreviewCaptureActivity
import com.torbenia.screenrecorder.ui.dialog.PreviewCaptureDialog
import com.torbenia.screenrecorder.ui.main.MainActivity
import com.torbenia.screenrecorder.ui.permission.overlay.PermissionActivity
import device.ScreenCaptureConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/**
 * Recording, screenshot, bubble and notification, from the home screen with the four
 * permissions held; the device's consent dialog is answered by ScreenCaptureConsent.
 */
@RunWith(RobolectricTestRunner::class)
class EngineJobsTest {
    private lateinit var app: Application
    private lateinit var device: Device

    @Before
    fun setUp() {
        // RecordManager is a process-wide singleton; each test starts as a fresh process would.
        RecordManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Removes files an earlier test left, so the folder and file-name checks see only this
        // test's output; Device, built next, points external storage at this same folder.
        File("sdcard").deleteRecursively()
        app = RuntimeEnvironment.getApplication()
        device = Device(app)
        // Grants notifications, audio and media read only; the storage write permission is not
        // granted here.
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        // Reports drawing over other apps as allowed; the overlay() lookups below expect such
        // windows to appear.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() {
        // Cleared again so that no test class running later in this process inherits this test's
        // instance or files.
        RecordManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        File("sdcard").deleteRecursively()
    }

    /**
     * setup runs the activity through create, start and resume. The idle lets the work it posted
     * run first, so services started by that work also run before the activity is returned.
     */
    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            ShadowLooper.idleMainLooper()
            device.runStartedServices()
        }

    private fun launchHome() = launch(Intent(app, MainActivity::class.java).putExtra("EXTRA_TYPE_SCREEN", "TYPE_SCREEN_HOME"))

    /**
     * Null when the nav controller has no current destination; the cast fails if fcv_main holds no
     * NavHostFragment.
     */
    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fcv_main) as NavHostFragment).navController.currentDestination?.id

    /** The latest activity started for cls; earlier ones are passed over. */
    private fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == cls.name }

    /** The user approves the system's capture consent that PermissionActivity asks for. */
    private fun approveCapture() {
        // Setting up the PermissionActivity started last makes it request the capture consent,
        // which the next lines pop and check.
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, started(PermissionActivity::class.java)).setup().get()
        val request = shadowOf(permission).nextStartedActivityForResult
        assertTrue(ScreenCaptureConsent.isConsentRequest(app, request.intent))
        // The request code ties the answer to the request the activity made; the test fails here
        // if answer returns false.
        assertTrue(ScreenCaptureConsent.answer(permission, request.requestCode))
        // Runs whatever service start the approved result triggers.
        device.runStartedServices()
    }

    /**
     * getValue throws NoSuchElementException if RecordService was never started through Device.
     */
    private fun service() = device.services.getValue(RecordService::class.java).get() as RecordService

    /**
     * Inflates the last foreground notification's layout afresh on each call, so a view read after
     * a tap shows the updated notification, not one inflated earlier. big picks the expanded
     * layout over the collapsed one.
     */
    private fun notification(big: Boolean): View = shadowOf(service()).lastForegroundNotification.let {
        (if (big) it.bigContentView else it.contentView).apply(app, FrameLayout(app))
    }

    private fun tapNotification(id: Int, big: Boolean = true) {
        // A click on the inflated RemoteViews fires what the layout binds to that id; the idle and
        // the service run then deliver it before the caller's next check.
        notification(big).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        device.runStartedServices()
    }

    /** The overlay window (not an activity's or dialog's) holding the view id, if one is shown. */
    private fun overlay(id: Int): View? = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.firstOrNull { it.javaClass.simpleName != "DecorView" && it.findViewById<View>(id) != null }

    /**
     * A down and an up at one point, 50 ms apart, go through the bubble's touch handling as a real
     * tap would, rather than calling performClick.
     */
    private fun tapBubble() {
        // Fails with a NullPointerException when no bubble overlay is shown.
        val fab = overlay(R.id.btnFab)!!.findViewById<View>(R.id.btnFab)
        val time = SystemClock.uptimeMillis()
        fab.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        fab.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Home's Start, with the capture consent approved. */
    private fun startFromHome(): MainActivity = launchHome().also {
        it.findViewById<View>(R.id.btnStart).performClick()
        // Services started by the click run before the consent is approved.
        device.runStartedServices()
        approveCapture()
    }

    /** The notification's screenshot button, with the capture consent approved. */
    private fun screenshotFromNotification() {
        // The screenshot button is taken from the collapsed layout.
        tapNotification(R.id.btnScreenshot, big = false)
        Robolectric.buildActivity(PermissionActivity::class.java, started(PermissionActivity::class.java)).setup()
        device.runStartedServices()
        approveCapture()
    }

    /**
     * Returns all broadcasts sent since the test began, in order, so a check of last() reads the
     * newest status.
     */
    private fun countdownBroadcasts() = shadowOf(app).broadcastIntents
        .filter { it.action == "${app.packageName}.ACTION_STATUS_COUNTDOWN" }.map { it.getStringExtra("EXTRA_STATUS_COUNTDOWN") }

    @Test
    fun recordTheScreen() {
        // A three-second countdown precedes the recording.
        MMKVUtils.setTimeCountDown(3)
        val home = startFromHome()

        // Right after approval, only the countdown's start has been broadcast, Start is disabled
        // and the overlay shows the first count.
        assertEquals(listOf("STATUS_COUNTDOWN_START"), countdownBroadcasts())
        assertFalse(home.findViewById<View>(R.id.btnStart).isEnabled)
        assertEquals("3", overlay(R.id.tvCountdown)!!.findViewById<TextView>(R.id.tvCountdown).text)
        // Three seconds of main-looper time run the countdown out; only then is the state START
        // and the countdown's stop broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val recordManager = RecordManager.getInstance(app)
        assertEquals(TypeStatusRecord.START, recordManager.stateRecord().value)
        assertNull(overlay(R.id.tvCountdown))
        assertEquals(listOf("STATUS_COUNTDOWN_START", "STATUS_COUNTDOWN_STOP"), countdownBroadcasts())
        assertEquals(RecordService.NOTIFICATION_ID, shadowOf(service()).lastForegroundNotificationId)
        // Both the expanded and the collapsed layouts show the recording text.
        for (big in listOf(true, false)) assertEquals(app.getString(R.string.notification_recording_text),
            notification(big).findViewById<TextView>(R.id.notification_text).text)

        tapNotification(R.id.btnPause)
        assertEquals(TypeStatusRecord.PAUSE, recordManager.stateRecord().value)
        // The expanded layout, inflated again after the pause, now shows Resume.
        assertEquals(View.VISIBLE, notification(true).findViewById<View>(R.id.btnResume).visibility)
        tapNotification(R.id.btnResume)
        assertEquals(TypeStatusRecord.START, recordManager.stateRecord().value)
        // Taken while recording, for the checks after Stop.
        val path = recordManager.getPath()!!
        tapNotification(R.id.btnStop)

        assertEquals(TypeStatusRecord.STOP, recordManager.stateRecord().value)
        val video = File(path)
        assertEquals(File("sdcard/Documents/ScreenRecorder").absoluteFile, video.parentFile)
        // The name must be lowercase hex digits plus .mp4, and the file must exist.
        assertTrue(video.name.matches(Regex("[0-9a-f]+\\.mp4")) && video.exists())
        assertEquals("STATUS_STOP_RECORDING", countdownBroadcasts().last())
        assertEquals(app.getString(R.string.start_record), home.findViewById<TextView>(R.id.tvStatusRecord).text)
        // Stop opens MainActivity with the video's path to preview, and launching that intent
        // lands on the media detail destination.
        val detail = started(MainActivity::class.java)!!
        assertEquals(path, detail.getStringExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW"))
        assertEquals(R.id.detailMediaFragment, destination(launch(detail)))
    }

    @Test
    fun exitDuringCountdownRecordsNothing() {
        MMKVUtils.setTimeCountDown(3)
        val home = startFromHome()
        // Exit is tapped before any of the three seconds pass.
        tapNotification(R.id.btnExit)

        // Letting the countdown's time pass afterwards must not start a recording: the state stays
        // STOP and Start is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(TypeStatusRecord.STOP, RecordManager.getInstance(app).stateRecord().value)
        assertNull(overlay(R.id.btnFab))
        assertEquals("STATUS_STOP_RECORDING", countdownBroadcasts().last())
        assertTrue(home.findViewById<View>(R.id.btnStart).isEnabled)
    }

    @Test
    fun recordingWhoseEncoderCannotBeSetUpNeverStarts() {
        // The device's AAC encoder refuses the configuration it is given.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(1024, 1024,
            object : ShadowMediaCodec.CodecConfig.Codec {
                override fun process(input: ByteBuffer, output: ByteBuffer) = Unit
                override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) =
                    throw IllegalStateException("encoder busy")
            }))
        // observeForever records every value from the start on, so a START that was set and then
        // replaced would still show in the list.
        val states = mutableListOf<TypeStatusRecord>()
        RecordManager.getInstance(app).stateRecord().observeForever { states += it }
        val home = startFromHome()

        assertFalse(TypeStatusRecord.START in states)
        // The failure is reported with the generic error toast, and the stop status is broadcast.
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals("STATUS_STOP_RECORDING", countdownBroadcasts().last())
        assertTrue(home.findViewById<View>(R.id.btnStart).isEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ScreenFramesStandIn::class, ImageReaderStandIn::class])
    fun failedScreenshotKeepsTheLastRecording() {
        // A finished recording comes first, so there is a video that the failed screenshot must
        // leave in place.
        startFromHome()
        val video = File(RecordManager.getInstance(app).getPath()!!)
        tapNotification(R.id.btnStop)
        assertTrue(video.exists())

        // A file stands where the screenshots' folder should be, so the picture cannot be written.
        File("sdcard/Pictures").mkdirs()
        File("sdcard/Pictures/ScreenRecorder").createNewFile()
        screenshotFromNotification()
        // The failed save drops the projection last, on its IO thread.
        until("projection dropped") { RecordManager.getInstance(app).projection == null }
        // Checked only after the failure path has finished.
        assertTrue(video.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ScreenFramesStandIn::class, ImageReaderStandIn::class])
    fun takeScreenshotFromNotification() {
        // Bubble enabled, so its overlay can be checked after the screenshot.
        MMKVUtils.setEnableFab(true)
        launchHome()
        screenshotFromNotification()
        // The picture is written on an IO thread, then handed back to the main looper.
        val preview = (1..50).firstNotNullOfOrNull {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            started(PreviewCaptureActivity::class.java)
        }
        assertNotNull("no preview opened", preview)

        val shot = File(preview!!.getStringExtra("EXTRA_SCREENSHOT_PATH")!!)
        assertEquals(File("sdcard/Pictures/ScreenRecorder").absoluteFile, shot.parentFile)
        // The name must be screenshot_ followed by digits and .png.
        assertTrue(shot.name.matches(Regex("screenshot_\\d+\\.png")))
        // Decoding proves the file is a real image, not just a name.
        assertNotNull(BitmapFactory.decodeFile(shot.path))
        assertEquals(app.getString(R.string.saved_screenshot), ShadowToast.getTextOfLatestToast())
        assertNotNull(overlay(R.id.btnFab))
        // A rotation recreates the preview; the restored dialog is the one shown and keeps its buttons.
        val activity = Robolectric.buildActivity(PreviewCaptureActivity::class.java, preview).setup().recreate().get()
        ShadowLooper.idleMainLooper()
        // single fails unless exactly one PreviewCaptureDialog exists after the recreate, so a
        // duplicate added on restore would be caught.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PreviewCaptureDialog>().single().dialog!!
        assertTrue(dialog.isShowing)

        // Full screen, then a rename there: the file moves once the write request is allowed.
        dialog.findViewById<View>(R.id.btnFullScreen).performClick()
        val detail = Robolectric.buildActivity(DetailMediaActivity::class.java, started(DetailMediaActivity::class.java)).setup().get()
        detail.tap(R.id.btnEdit)
        detail.confirm("mine")
        detail.allow()
        // The old file is gone, and the new name stands in the same folder.
        assertFalse(shot.exists())
        assertTrue(File(shot.parentFile, "mine.png").exists())
        assertEquals("mine.png", detail.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ScreenFramesStandIn::class, ImageReaderStandIn::class])
    fun screenshotOfFramesSignalledTogetherSucceedsOnce() {
        // A fresh RecordManager, not the singleton, so no service or activity takes part.
        val manager = RecordManager(app)
        val saved = mutableListOf<String>()
        val failures = mutableListOf<Int>()
        // Hands the manager the projection data as if consent had been given.
        manager.onReceiveProjection(app, Activity.RESULT_OK, ScreenCaptureConsent.resultData(app))
        manager.takeScreenShot({ saved += it }, { failures += it }, {})
        // The display's own frame, then a second one within the 150 ms before the first is read.
        ShadowLooper.idleMainLooper()
        // Posts a second frame on the same surface straight away.
        manager.screenshotVirtualDisplay!!.surface.run { unlockCanvasAndPost(lockHardwareCanvas()) }
        until("screenshot saved") { saved.isNotEmpty() }
        // Two frames, yet exactly one save and no failure callback.
        assertEquals(1, saved.size)
        assertEquals(emptyList<Int>(), failures)
    }

    @Test
    fun floatingBubble() {
        val home = launchHome()
        // The switch turns the bubble on, and the setting is stored.
        home.findViewById<View>(R.id.swFabBubble).performClick()
        device.runStartedServices()
        ShadowLooper.idleMainLooper()
        assertTrue(MMKVUtils.getEnableFab())
        assertNotNull(overlay(R.id.btnFab))

        // A tap swaps the bubble for the interaction panel.
        tapBubble()
        assertNull(overlay(R.id.btnFab))
        // Settings closes the panel, brings the bubble back and opens MainActivity on the settings
        // screen.
        overlay(R.id.layoutInteraction)!!.findViewById<View>(R.id.btnSettings).performClick()
        assertNull(overlay(R.id.layoutInteraction))
        assertNotNull(overlay(R.id.btnFab))
        assertEquals("TYPE_SCREEN_SETTING", started(MainActivity::class.java)!!.getStringExtra("EXTRA_TYPE_SCREEN"))

        tapBubble()
        overlay(R.id.layoutInteraction)!!.findViewById<View>(R.id.btnRecord).performClick()
        // started emptied the queue of started activities above, so this finds the
        // PermissionActivity that Record started, asked to record.
        assertEquals("ACTION_RECORDING", started(PermissionActivity::class.java)!!.getStringExtra("EXTRA_ACTION_TYPE"))

        // Switching off again removes the bubble.
        home.findViewById<View>(R.id.swFabBubble).performClick()
        device.runStartedServices()
        assertNull(overlay(R.id.btnFab))
    }

    @Test
    fun notificationControls() {
        // Bubble on, so the test can see that exiting removes it.
        MMKVUtils.setEnableFab(true)
        launchHome()
        tapNotification(R.id.btnHome)
        assertEquals("TYPE_SCREEN_HOME", started(MainActivity::class.java)!!.getStringExtra("EXTRA_TYPE_SCREEN"))
        // Settings comes from the collapsed layout; launching the intent it starts lands on the
        // settings destination.
        tapNotification(R.id.btnSetting, big = false)
        assertEquals(R.id.settingsFragment, destination(launch(started(MainActivity::class.java)!!)))

        tapNotification(R.id.btnExit)
        // Exit makes the service stop itself and leave the foreground.
        assertTrue(shadowOf(service()).isStoppedBySelf)
        assertTrue(shadowOf(service()).isForegroundStopped)
        assertNull(overlay(R.id.btnFab))
    }
}
