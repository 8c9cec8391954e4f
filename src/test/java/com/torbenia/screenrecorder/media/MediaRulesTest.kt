/*
 * Checks the media-file rules under Robolectric: renaming and deleting through FileUtils, listing
 * the app's own media, parceling MediaModel, the time and extension string helpers, and the video
 * list's guards against an empty name or an empty selection. Any consent request the file code
 * raises goes to a fake ActivityResultLauncher that only records it, so tests count requests in
 * the launched list and no system dialog ever answers. Files live under a relative "sdcard" folder
 * that is wiped around every test.
 */
package com.torbenia.screenrecorder.media

import android.net.Uri
import android.os.Parcel
import android.provider.MediaStore
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.torbenia.screenrecorder.Device
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.extenstion.appendMp4
import com.torbenia.screenrecorder.extenstion.toTimeString
import com.torbenia.screenrecorder.utils.FileUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MediaRulesTest {
    /**
     * Running both before and after each test means no test sees files left by another one. The
     * path is relative to the working directory, not a device path.
     */
    @Before @After
    fun clean() {
        File("sdcard").deleteRecursively()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled only by the launcher below. Its size is the number of consent requests the code under
     * test has raised so far in this test.
     */
    private val launched = mutableListOf<IntentSenderRequest>()
    /**
     * launch only records its input. Nothing ever delivers a result for a recorded request.
     */
    private val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() {}
        override fun getContract() = ActivityResultContracts.StartIntentSenderForResult()
    }

    /** A file in a folder the media store does not index, so a scan gives it no uri. */
    private fun unindexed(name: String) = File("sdcard/Android/media", name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }

    @Test
    fun renameFile_counts_up_taken_names_and_fails_on_a_missing_or_unindexed_file() {
        Device(app)
        mp4("a.mp4", 1000); mp4("a-1.mp4", 1000); val b = mp4("b.mp4", 1000)
        // Returns the destination given to the success callback and the file given to the failure
        // callback. At most one of them is expected to be set; the trailing three-argument
        // callback is ignored.
        fun rename(from: File, to: String): Pair<File?, File?> {
            var dest: File? = null
            var failed: File? = null
            FileUtils.renameFile(app, Uri.EMPTY, from.path, File(movies, to).path, launcher,
                { dest = it }, { failed = it }) { _, _, _ -> }
            // The rename reports back asynchronously, so the callbacks are only read after settle.
            settle()
            return dest to failed
        }

        // b.mp4 is renamed to the taken a.mp4 while a-1.mp4 also exists. The test expects the name
        // a-1-2.mp4 rather than an overwrite.
        assertEquals("a-1-2.mp4", rename(b, "a.mp4").first!!.name)
        assertEquals("free.mp4", rename(b, "free.mp4").first!!.name)
        // Both renames of the indexed b.mp4 raised a consent request, one each.
        assertEquals(2, launched.size)

        // This source was never written. The failure callback gets the target name, a "File not
        // found" toast is shown, and no third request is raised.
        val (_, failed) = rename(File(movies, "gone.mp4"), "c.mp4")
        assertEquals("c.mp4", failed!!.name)
        assertEquals("File not found", ShadowToast.getTextOfLatestToast())
        assertEquals(2, launched.size)
        // The file exists but has no media-store uri, so the rename also fails with the target
        // name and raises no request.
        assertEquals("d.mp4", rename(unindexed("d.mp4"), "d.mp4").second!!.name)
        assertEquals(2, launched.size)
    }

    @Test
    fun media_of_the_app_get_their_own_collection_and_one_delete_request_for_the_indexed_ones() {
        Device(app)
        val a = mp4("a.mp4", 1000)
        var listed: List<MediaModel>? = null
        // The listing arrives through a callback, so until polls until it is set.
        FileUtils.getListMediaOfApp(app, "Documents/ScreenRecorder") { listed = it }
        until("listed") { listed != null }
        // The one recording must come back with a uri inside the video collection, not a file
        // path.
        assertTrue(listed!!.single().uri.startsWith("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/"))

        // One model points at an unindexed file and one at an indexed file. Only one delete
        // request is expected, and the test waits until it is recorded.
        val models = listOf(unindexed("b.mp4"), a).map { MediaModel(0, it.name, "", it.path, 0, 0, 1, null) }
        FileUtils.deleteMultipleFile(app, models, launcher, {}, {})
        until("delete asked") { launched.size == 1 }
    }

    @Test
    fun mediaModel_survives_a_parcel_with_and_without_duration() {
        // The same model goes through a parcel twice, once with a duration and once with a null
        // one. This covers both branches of the nullable field.
        listOf(65_000L, null).forEach { duration ->
            val model = MediaModel(7, "a.mp4", "content://media/7", "sdcard/a.mp4", 123, 456, 1, duration, true)
            val parcel = Parcel.obtain()
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // Parcel equality relies on MediaModel's equals comparing every field that was
            // written, including the trailing true.
            assertEquals(model, MediaModel.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }

    @Test
    fun toTimeString_shows_minutes_and_seconds_without_hours() {
        // A null duration prints the literal text "null" rather than a zero time.
        assertEquals("null", (null as Long?).toTimeString())
        // 5,999 ms truncates to 5 s, so it shows 00:05. 3,725,000 ms is 3,725 s, which is 62 min 5
        // s; the minutes are not wrapped into hours.
        assertEquals("00:05", 5_999L.toTimeString())
        assertEquals("62:05", 3_725_000L.toTimeString())
    }

    @Test
    fun appendMp4_adds_the_extension_once() {
        assertEquals("clip.mp4", "clip".appendMp4())
        // A name that already ends in .mp4 is left as it is.
        assertEquals("clip.mp4", "clip.mp4".appendMp4())
    }

    @Test
    fun list_refuses_an_empty_name_and_a_delete_with_nothing_selected() {
        mp4("a.mp4", 1000)
        val a = launchHome()
        a.tap(R.id.viewVideo)
        // Rows appear after a load, so the test waits for one row before using it.
        until("list filled") { a.rows(R.id.rvVideo).size == 1 }

        a.option("a.mp4", R.id.tvEditName)
        // A name of only spaces is refused, so blank input is trimmed before the check.
        a.confirm("  ")
        assertEquals("Please enter file name", ShadowToast.getTextOfLatestToast())

        // The long click starts selection on the row. The test expects the following click on the
        // same row to leave nothing selected.
        a.row("a.mp4").performLongClick(); settle()
        a.row("a.mp4").performClick()
        a.tap(R.id.btnDelete)
        a.confirm()
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast())
        // After the refusal the screen stays on the Video title, no delete request reaches the
        // system, and the file is still on disk.
        assertEquals("Video", a.findViewById<TextView>(R.id.tvTitle).text)
        assertNull(shadowOf(a).lastIntentSenderRequest)
        assertEquals(listOf("a.mp4"), movies.list()!!.toList())
    }
}
