/*
 * Holds UiJourney, the base that the package's screen tests share, and LaunchTest, which checks
 * the splash and where a launch ends up. UiJourney owns the ActivityController and rebuilds it on
 * each launch. Everything it reads, such as the screen, the fragment and the views, goes through
 * the NavHostFragment of whichever activity is current. Its idle, tap and back helpers advance the
 * main looper and run started services, so a test can assert right after them. The @After step
 * resets static state that would otherwise leak from one test into the next.
 */
package com.torbenia.screenrecorder.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.torbenia.screenrecorder.Device
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.ui.main.MainActivity
import com.torbenia.screenrecorder.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Drives MainActivity as a person would; the base of this package's screen tests. */
abstract class UiJourney {
    /**
     * A getter, so that each use reads the current application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var device: Device
    /**
     * Replaced by every launch. Earlier controllers are simply dropped.
     */
    lateinit var controller: ActivityController<MainActivity>
    /** The shown activity; a language change recreates it. */
    val activity: MainActivity get() = controller.get()
    /**
     * Captured when the test object is built, so that restore can undo a locale change made by the
     * language picker.
     */
    private val locale = Locale.getDefault()
    val storage = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * The four runtime permissions: notifications, microphone, and the two media-read permissions.
     */
    val four = arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO, *storage)

    @Before
    fun startDevice() {
        // Starts from an empty sdcard folder before the Device is built with the app.
        File("sdcard").deleteRecursively()
        device = Device(app)
    }

    @After
    fun restore() {
        // Resets process-wide values that outlive an activity: the recording state, the
        // from-settings flag, overlay access and the default locale.
        RecordManager.getInstance(app).stateRecord().value = TypeStatusRecord.STOP
        Constants.isFromSetting = false
        ShadowSettings.setCanDrawOverlays(false)
        Locale.setDefault(locale)
        File("sdcard").deleteRecursively()
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun allowOverlay() = ShadowSettings.setCanDrawOverlays(true)

    /** A later open of the app, with the four permissions and overlay access held. */
    fun everythingHeld() {
        MMKVUtils.setFirstOpen(false)
        grant(*four)
        allowOverlay()
    }

    /** Robolectric reports no network by default; this connects Wi-Fi. */
    fun connectWifi() {
        // The arguments are detailed state, type, subtype, availability and state. The network is
        // registered as connected Wi-Fi.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // Sets the private type-name field by reflection, so the type name of this network reads
        // WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
    }

    /**
     * Both extras are optional. The screen extra picks the opening screen and the path extra names
     * a screenshot to preview.
     */
    fun launch(screen: String? = null, path: String? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        screen?.let { intent.putExtra("EXTRA_TYPE_SCREEN", it) }
        path?.let { intent.putExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", it) }
        // setup takes the activity through create, start and resume, and the idle after it runs
        // any work that was posted meanwhile.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** A later open through the launcher with everything held: the splash goes on to home. */
    fun openHome() {
        everythingHeld()
        connectWifi()
        launch()
        assertEquals(R.id.homeFragment, screen)
    }

    /**
     * Advances the main looper by ms, runs what falls due, and then runs the services the app
     * started through device. Zero runs only the work that is already due.
     */
    fun idle(ms: Long = 0) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        device.runStartedServices()
    }

    /**
     * The nav host sits in fcv_main of the current activity.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fcv_main) as NavHostFragment
    val nav get() = host.navController
    val screen: Int get() = nav.currentDestination!!.id
    /**
     * The primary navigation fragment is the destination shown right now. The double bang fails
     * the test if nothing is shown.
     */
    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks only inside the shown fragment's view, so ids that live in dialogs cannot be found
     * through it.
     */
    fun <V : View> view(id: Int): V = fragment.requireView().findViewById(id)
    fun text(id: Int) = view<TextView>(id).text.toString()

    /** Taps the view, then lets the half second of the double-tap guard pass. */
    fun tap(id: Int) = tap(view<View>(id))
    fun tap(v: View) {
        v.performClick()
        // 600 ms is longer than the half-second guard, so the next tap is not swallowed as a
        // double tap.
        idle(600)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits as tap does, so the returning screen is settled before it is read.
        idle(600)
    }

    /** The row of a list whose text is [label]. */
    fun row(list: Int, label: String): View {
        // Idles first so the list lays out its rows. Only laid-out children are searched, and
        // first throws if no row holds the label.
        idle()
        val rv = view<ViewGroup>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { label in texts(it) }
    }

    /**
     * Collects the text of every TextView below v, depth first and in child order. Other views add
     * nothing.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next activity the app started for a result with [action], skipping others. */
    fun startedForResult(action: String) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }

    /** Answers the system's permission dialog as it would: all asked granted, or all denied. */
    fun answer(granted: Boolean): List<String> {
        // The permission request is found by the action the system uses for it, and the names
        // asked for come from its extra.
        val asked = startedForResult("android.content.pm.action.REQUEST_PERMISSIONS")!!.intent
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Grants are made before the result is delivered, so a later check by the app agrees with
        // the answer.
        if (granted) grant(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result intent carries the names plus one result per name, which is the layout the
        // request-permissions contract reads. For example, two names denied give [DENIED, DENIED].
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        idle()
        return names.toList()
    }
}

@RunWith(RobolectricTestRunner::class)
class LaunchTest : UiJourney() {

    @Test
    fun firstLaunchRunsTheSplashBarThenShowsLanguages() {
        // On a first launch, the application has set up MMKV and a notification channel before any
        // screen is shown.
        launch()
        // AppApplication initialised MMKV and created the notification channel.
        assertTrue(MMKVUtils.isFirstOpen())
        val notifications = app.getSystemService(android.app.NotificationManager::class.java)
        assertTrue(shadowOf(notifications).notificationChannels.isNotEmpty())
        assertEquals(R.id.splashFragment, screen)
        idle(1000)
        val progress = view<ProgressBar>(R.id.progressBar).progress
        // After 1 s of a splash that lasts about 2 s, the bar must be near halfway, between 40 and
        // 60, while still on the splash.
        assertTrue("bar at $progress", progress in 40..60)
        assertEquals(R.id.splashFragment, screen)
        idle(1000)
        assertEquals(R.id.languageFragment, screen)
    }

    @Test
    fun laterOpensGoHomeOnlyWithAllFourPermissions() {
        connectWifi()
        grant(*four)
        allowOverlay()
        launch()
        // Even with every permission held, a first open goes to the language picker.
        assertEquals("first open, all held", R.id.languageFragment, screen)

        MMKVUtils.setFirstOpen(false)
        ShadowSettings.setCanDrawOverlays(false)
        // A later open without overlay access lands on permissions. Home needs all four
        // permissions plus overlay access.
        launch()
        assertEquals("later open, no overlay", R.id.permissionFragment, screen)

        allowOverlay()
        launch()
        assertEquals("later open, all held", R.id.homeFragment, screen)
    }
}
