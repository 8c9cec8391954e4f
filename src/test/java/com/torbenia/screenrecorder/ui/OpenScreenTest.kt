/*
 * Checks that the launch extra and the ACTION_CHANGE_SCREEN broadcast each open the screen they
 * name, that a screenshot path opens its preview, and that pausing and resuming the activity does
 * not add screen receivers. Broadcasts go to the app's own package, and every step waits long
 * enough for the navigation to settle.
 */
package com.torbenia.screenrecorder.ui

import android.content.Intent
import android.view.View
import com.torbenia.screenrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OpenScreenTest : UiJourney() {

    private fun broadcast(type: String, path: String? = null) {
        // The path extra is added only when it is given. The wait of 600 ms covers the navigation
        // and the tap guard.
        app.sendBroadcast(Intent("ACTION_CHANGE_SCREEN").setPackage(app.packageName)
            .putExtra("EXTRA_TYPE_SCREEN", type).apply { path?.let { putExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", it) } })
        idle(600)
    }

    @Test
    fun launchExtraAndBroadcastsOpenTheirScreens() {
        everythingHeld()
        launch("TYPE_SCREEN_SETTING")
        assertEquals(R.id.settingsFragment, screen)

        // The absolute path of an existing file is sent. The detail screen must show its name as
        // the title and show the image view.
        val shot = File("sdcard/Pictures/ScreenRecorder/screenshot_1.png").absoluteFile
        shot.parentFile!!.mkdirs()
        shot.writeBytes(ByteArray(8))
        broadcast("TYPE_DETAIL_SCREEN", shot.path)
        assertEquals(R.id.detailMediaFragment, screen)
        assertEquals(shot.name, text(R.id.tvTitle))
        assertEquals(View.VISIBLE, view<View>(R.id.imgDetail).visibility)

        broadcast("TYPE_SCREEN_HOME")
        assertEquals(R.id.homeFragment, screen)
        broadcast("TYPE_SCREEN_SETTING")
        assertEquals(R.id.settingsFragment, screen)
        // Back from a settings screen opened by broadcast returns to home, which the previous
        // broadcast put underneath it.
        back()
        assertEquals(R.id.homeFragment, screen)

        // Leaving the app and coming back keeps one screen receiver of the activity's.
        val receivers = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("ACTION_CHANGE_SCREEN") } }
        val shown = receivers()
        repeat(2) { controller.pause().stop().restart().resume() }
        assertEquals(shown, receivers())
    }
}
