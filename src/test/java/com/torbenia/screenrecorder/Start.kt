package com.torbenia.screenrecorder

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torbenia.screenrecorder.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start here: Robolectric creates AppApplication and launches MainActivity, runs the
 * services the app starts, idles the main looper, prints the shown screen's visible texts and
 * writes target/screen.png. Options (-D): screen=TYPE_SCREEN_HOME|TYPE_SCREEN_SETTING|
 * TYPE_DETAIL_SCREEN, path=<file for the detail screen>, grant=true (hold the four permissions),
 * wait=<ms of main-looper time to run, default 4000; background threads get real time meanwhile>.
 * Run: mvn -q test -Dtest=Start [-Dscreen=TYPE_SCREEN_HOME]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("grant") == "true") {
            shadowOf(app).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        }
        val device = Device(app)
        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("screen")?.let { intent.putExtra("EXTRA_TYPE_SCREEN", it) }
        System.getProperty("path")?.let { intent.putExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", it) }
        // Frames run as the main looper's time passes, instead of each moving the clock on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val waited = (System.getProperty("wait") ?: "4000").toLong()
        var time = 0L
        while (time < waited) {
            device.runStartedServices()
            // Real time for the app's background threads (Glide, IO) to hand their results back.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            time += 100
        }
        device.runStartedServices()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== screen: " + activity.supportFragmentManager.fragments.flatMap {
            it.childFragmentManager.fragments }.joinToString { it.javaClass.simpleName })
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) {
            println("== dialog")
            texts(root).forEach { println("  $it") }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("screen.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${out.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
