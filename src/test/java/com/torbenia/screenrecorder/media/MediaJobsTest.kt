/*
 * Drives the app end to end under Robolectric to browse, open, rename, share and delete
 * screenshots and recordings kept on emulated storage. Top-level helpers write real PNG and
 * minimal MP4 files with chosen dates and durations, launch the main activity on home with
 * permissions granted, and act as the user by clicking views, confirming dialogs and answering the
 * system media request. The app loads media off the main thread, so every action is followed by
 * settle, which alternates short real sleeps with main-looper time, and until polls a condition
 * through it. Each test starts and ends with the storage folder removed.
 */
package com.torbenia.screenrecorder.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torbenia.screenrecorder.Device
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.ItemMediaBinding
import com.torbenia.screenrecorder.databinding.ItemTimeBinding
import com.torbenia.screenrecorder.device.MediaConsent
import com.torbenia.screenrecorder.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.DataOutputStream
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Relative paths, so these folders sit under the test's working directory and are wiped by clean.
 */
internal val pictures = File("sdcard/Pictures/ScreenRecorder")
internal val movies = File("sdcard/Documents/ScreenRecorder")
/**
 * One day in milliseconds, 86,400,000.
 */
internal const val DAY = 24 * 60 * 60 * 1000L

/** A real PNG picture, dated [time]. */
internal fun png(name: String, time: Long) = File(pictures.apply { mkdirs() }, name).also {
    // A 4x4 RGB image is enough for a decodable picture; the modified time decides which day
    // heading it falls under.
    ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it)
    it.setLastModified(time)
}

/** An MP4 file of [bytes] whose movie header says it plays [ms]; [age] ms old. */
internal fun mp4(name: String, ms: Int, bytes: Int = 4096, age: Long = 0) = File(movies.apply { mkdirs() }, name).also {
    DataOutputStream(it.outputStream()).use { out ->
        out.writeInt(16); out.writeBytes("ftypisom"); out.writeInt(0)
        out.writeInt(116); out.writeBytes("moov")
        // The mvhd is 8 header bytes, 8 of version, flags and creation time, 4 of modification
        // time, 4 of timescale, 4 of duration and 80 zero bytes, 108 in all.
        out.writeInt(108); out.writeBytes("mvhd"); out.writeLong(0); out.writeInt(0); out.writeInt(1000); out.writeInt(ms)
        out.write(ByteArray(80))
        // The mdat takes the rest, so the file comes out exactly bytes long: 16 + 116 + (bytes -
        // 132); the default 4096 leaves 3956 bytes of payload.
        out.writeInt(bytes - 132); out.writeBytes("mdat"); out.write(ByteArray(bytes - 140))
    }
    // age is taken off the current time, so age 0 gives the newest file.
    it.setLastModified(System.currentTimeMillis() - age)
}

/** Lets [ms] of main-looper time pass while the app's background work runs. */
internal fun settle(ms: Long = 500) = repeat((ms / 50).toInt()) {
    Thread.sleep(10)
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
}

internal fun until(what: String, done: () -> Boolean) {
    // Up to 200 rounds of 50 ms, so a condition gets about 10 seconds of looper time before the
    // test fails with what.
    repeat(200) { if (done()) return; settle(50) }
    assertTrue(what, done())
}

/** The app started on home with its permissions held, as a person who has used it before. */
internal fun launchHome(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    Device(app)
    // The extra asks MainActivity to open on the home screen.
    val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_TYPE_SCREEN", "TYPE_SCREEN_HOME")
    // setup takes the activity through to resumed and visible; the settle then lets its startup
    // work finish.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }
}

internal fun MainActivity.screen() =
    (supportFragmentManager.findFragmentById(R.id.fcv_main) as NavHostFragment).navController.currentDestination?.id

internal fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    settle()
}

/**
 * A hidden view and everything under it gives nothing; text is gathered depth first in child
 * order, so the lists compared in the tests follow the screen layout.
 */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/**
 * Only the rows the RecyclerView has laid out as children, not every adapter item.
 */
internal fun MainActivity.rows(id: Int) = findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

/**
 * Throws if no shown row carries name.
 */
internal fun MainActivity.row(name: String) = rows(R.id.rvVideo).first { name in texts(it) } as ViewGroup

/** Taps a video row's options button and then [item] in the popup it opens. */
internal fun MainActivity.option(name: String, item: Int) {
    // The options button is taken to be the row's last child; its popup opens as a new window,
    // hence the last window view.
    row(name).let { it.getChildAt(it.childCount - 1) }.performClick()
    settle()
    WindowManagerGlobal.getInstance().windowViews.last().findViewById<View>(item).performClick()
    settle()
}

/** Confirms the shown dialog, typing [name] first when it asks for one. */
internal fun Activity.confirm(name: String? = null): List<String> {
    // The texts are read before clicking, so the returned list is what the dialog showed.
    val dialog = ShadowDialog.getLatestDialog()
    val shown = texts(dialog.window!!.decorView)
    name?.let { dialog.findViewById<EditText>(R.id.edName).setText(it) }
    // Without a name the dialog is a delete confirmation; with one it is a rename dialog whose
    // save button is pressed.
    dialog.findViewById<View>(if (name == null) R.id.btnDelete else R.id.btnSave).performClick()
    settle()
    return shown
}

/** The person allows the system's delete/write request. */
internal fun Activity.allow() {
    // Answers the pending system request as granted, then gives a full second for the work that
    // follows.
    MediaConsent.answer(this, true)
    settle(1000)
}

/** The file the last share chooser carries. */
internal fun MainActivity.shared(): Uri? = shadowOf(this).nextStartedActivity
    .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)

@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    @Before @After
    fun clean() {
        // Runs before and after each test so that no files carry over between tests.
        File("sdcard").deleteRecursively()
    }

    @Test
    fun browse_photos_by_day_and_videos_with_their_details() {
        // A fixed old date that falls under neither Today nor Yesterday.
        val old = Calendar.getInstance().apply { set(2020, Calendar.FEBRUARY, 1, 12, 0) }.timeInMillis
        val now = System.currentTimeMillis()
        // Two pictures today a second apart, one a day back and one old, giving three day groups.
        png("t1.png", now); png("t2.png", now - 1000); png("y.png", now - DAY); png("old.png", old)
        val a = launchHome()
        // Going back before the list's scan ends leaves it nothing to fill, and nothing fails.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Collects any exception the app throws on this thread while the screen is torn down
        // mid-scan.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        a.findViewById<View>(R.id.viewVideo).performClick()
        // Only 600 ms of looper time pass before going back.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        a.onBackPressedDispatcher.onBackPressed()
        (a.supportFragmentManager.findFragmentById(R.id.fcv_main) as NavHostFragment).childFragmentManager.executePendingTransactions()
        settle()
        // The handler is restored before asserting, so a failed assertion does not leave it
        // replaced.
        thread.uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(R.id.homeFragment, a.screen())
        a.tap(R.id.viewVideo)
        settle(1500)
        // Storage holds no videos yet, so only the empty-state text shows.
        assertEquals(listOf("You have not recorded any video yet"), texts(a.findViewById(R.id.viewEmpty)))
        a.tap(R.id.btnBackNormal)

        a.tap(R.id.viewPhoto)
        // Seven rows: three date headers and four pictures, newest first.
        until("grid filled") { a.rows(R.id.rvPhoto).size == 7 }
        val grid = a.rows(R.id.rvPhoto)
        // Headers are ItemTimeBinding rows and pictures ItemMediaBinding rows; the old picture's
        // header shows its date day first.
        assertEquals(listOf("Today", "t1.png", "t2.png", "Yesterday", "y.png", "01/02/2020", "old.png"), grid.map {
            val item = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)
            if (item is ItemTimeBinding) item.time else File((item as ItemMediaBinding).path!!).name
        })
        // t1 and t2 share a row and a header is three pictures wide, so the grid has three columns
        // with headers spanning all of them.
        assertEquals(grid[1].top, grid[2].top)
        assertEquals(3, grid[0].width / grid[1].width)
        // grid[2] is t2.png, which the detail title must then show.
        grid[2].performClick()
        until("picture shown") { a.findViewById<android.widget.ImageView>(R.id.imgDetail)?.drawable != null }
        assertEquals(R.id.detailMediaFragment, a.screen())
        assertTrue(a.findViewById<View>(R.id.imgDetail).isShown)
        assertEquals("t2.png", a.findViewById<TextView>(R.id.tvTitle).text)
        a.tap(R.id.btnBack)
        a.tap(R.id.btnBackNormal)

        // 1,572,864 bytes is 1.5 times 1,048,576, shown as 1.50 MB, and 4096 bytes rounds to 0.00
        // MB; 65,000 ms shows as 01:05.
        mp4("long.mp4", 65_000, 1_572_864, age = 0); mp4("short.mp4", 3_000, age = DAY)
        a.tap(R.id.viewVideo)
        until("list filled") { a.rows(R.id.rvVideo).size == 2 }
        // The newer long.mp4 is listed before short.mp4, which is a day older.
        assertEquals(listOf("long.mp4", "01:05", "1.50 MB", "short.mp4", "00:03", "0.00 MB"), texts(a.findViewById(R.id.rvVideo)))
        assertEquals(emptyList<String>(), texts(a.findViewById(R.id.viewEmpty)))
    }

    @Test
    fun select_delete_rename_share_from_the_list() {
        // Ages of 3, 2 and 1 seconds set the files' date order.
        mp4("a.mp4", 1000, age = 3000); mp4("b.mp4", 1000, age = 2000); mp4("c.mp4", 1000, age = 1000)
        val a = launchHome()
        a.tap(R.id.viewVideo)
        until("list filled") { a.rows(R.id.rvVideo).size == 3 }

        a.option("b.mp4", R.id.tvEditName)
        // Renaming b to "a" clashes with the existing a.mp4, so the file becomes a-1.mp4.
        a.confirm("a")
        a.allow()
        assertEquals(setOf("a.mp4", "a-1.mp4", "c.mp4"), movies.list()!!.toSet())
        until("renamed row") { a.rows(R.id.rvVideo).any { "a-1.mp4" in texts(it) } }
        a.option("a-1.mp4", R.id.tvShare)
        assertEquals("a-1.mp4", a.shared()!!.lastPathSegment)

        // A long click starts selection with that row; a plain click then adds another.
        a.row("c.mp4").performLongClick(); settle()
        assertEquals("1 file selected", a.findViewById<TextView>(R.id.tvTitleSelection).text)
        a.row("a.mp4").performClick(); settle()
        assertEquals("2 file selected", a.findViewById<TextView>(R.id.tvTitleSelection).text)
        a.tap(R.id.btnDelete)
        assertEquals(listOf("Delete these videos?", "Cancel", "Delete"), a.confirm())
        a.allow()
        assertEquals(listOf("a-1.mp4"), movies.list()!!.toList())
        // After the delete, selection ends and the normal header returns.
        assertTrue(a.findViewById<View>(R.id.viewHeaderNormal).isShown)

        a.option("a-1.mp4", R.id.tvDelete)
        assertEquals("Delete this video?", a.confirm().first())
        a.allow()
        assertEquals(0, movies.list()!!.size)
        // With the last file gone, the empty-state text shows.
        assertEquals(listOf("You have not recorded any video yet"), texts(a.findViewById(R.id.viewEmpty)))
    }

    @Test
    fun view_play_rename_share_delete_one_video() {
        val file = mp4("a.mp4", 65_000)
        val a = launchHome()
        a.tap(R.id.viewVideo)
        until("list filled") { a.rows(R.id.rvVideo).size == 1 }
        a.rows(R.id.rvVideo)[0].performClick(); settle()
        assertEquals(R.id.detailMediaFragment, a.screen())
        val player = a.findViewById<androidx.media3.ui.PlayerView>(R.id.videoView).player!!
        // The player is given the file's path as its URI.
        assertEquals(Uri.parse(file.path), player.currentMediaItem!!.localConfiguration!!.uri)
        // At 3.5 s the controls still show; by 7 s they have hidden, and tapping the video brings
        // them back.
        settle(3500)
        assertTrue(a.findViewById<View>(R.id.viewController).isShown)
        settle(3500)
        assertFalse("controls hide after 5 s", a.findViewById<View>(R.id.viewController).isShown)
        a.tap(R.id.videoView)
        assertTrue(a.findViewById<View>(R.id.viewController).isShown)

        a.tap(R.id.btnEdit)
        a.confirm("clip")
        a.allow()
        assertEquals(listOf("clip.mp4"), movies.list()!!.toList())
        // The detail title follows the rename.
        assertEquals("clip.mp4", a.findViewById<TextView>(R.id.tvTitle).text)
        a.tap(R.id.btnShare)
        assertEquals("clip.mp4", a.shared()!!.lastPathSegment)

        a.tap(R.id.btnDelete)
        assertEquals("Delete this video?", a.confirm().first())
        a.allow()
        assertEquals(0, movies.list()!!.size)
        // Deleting the only open video returns to the media screen.
        assertEquals(R.id.mediaFragment, a.screen())
    }
}
