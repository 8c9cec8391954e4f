/*
 * Hosts the app's navigation graph and moves between the home, settings, detail and splash
 * screens. At creation, initView calls setUpNav, which picks the graph's start destination from
 * the launch intent's EXTRA_TYPE_SCREEN, wires the open-resume ad overlay and installs the graph
 * into the NavHostFragment. While the activity is started, ACTION_CHANGE_SCREEN broadcasts can
 * move it to another screen through the navController field that setUpNav fills.
 */
package com.torbenia.screenrecorder.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.open.AdmobOpenResume
import com.hjq.language.MultiLanguages
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.ActivityMainBinding
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseActivity
import com.torbenia.screenrecorder.utils.gone

class MainActivity : BaseActivity<ActivityMainBinding>() {

    // Navigates to the screen named in the broadcast's EXTRA_TYPE_SCREEN
    private val receiver = object :BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // A broadcast without the extra returns here, and any value not matched below is
            // ignored; navController stays null until setUpNav runs, so earlier broadcasts do
            // nothing.
            val typeScreen = intent.extras?.getString("EXTRA_TYPE_SCREEN") ?: return
            when (typeScreen) {
                "TYPE_SCREEN_SETTING" -> {
                    navController?.navigate(R.id.settingsFragment)
                }

                "TYPE_DETAIL_SCREEN" -> {
                    // Only the screenshot path is forwarded; if the broadcast lacks it, the bundle
                    // holds null under that key.
                    val bundle =
                        Bundle().apply {
                            putString(
                                "EXTRA_SCREENSHOT_PATH_TO_PREVIEW",
                                intent.getStringExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW")
                            )
                        }
                    navController?.navigate(R.id.detailMediaFragment, bundle)
                }

                "TYPE_SCREEN_HOME" -> {
                    navController?.navigate(R.id.homeFragment)
                }

            }
        }
    }

    override fun observeData() {}

    override fun initView() {
        setUpNav(intent.extras?.getString("EXTRA_TYPE_SCREEN"))
    }

    private var graph: NavGraph? = null
    private var navController: NavController? = null
    override fun layoutRes() = R.layout.activity_main

    /**
     * A null or unrecognised typeScreen falls to the else branch, so a plain launch opens the
     * splash screen. The start destination is set before setGraph, which builds the first screen
     * from it.
     */
    private fun setUpNav(typeScreen: String?) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fcv_main) as NavHostFragment
        graph = navHost.navController.navInflater.inflate(R.navigation.main_nav)

        when (typeScreen) {
            "TYPE_SCREEN_HOME" -> {
                graph?.setStartDestination(R.id.homeFragment)
            }

            "TYPE_DETAIL_SCREEN" -> {
                graph?.setStartDestination(R.id.detailMediaFragment)

            }

            "TYPE_SCREEN_SETTING" -> graph?.setStartDestination(R.id.settingsFragment)
            else -> {
                graph?.setStartDestination(R.id.splashFragment)
            }
        }

        // A click on the overlay calls beGone. The ad callbacks pass false to gone while the ad
        // shows or records an impression, and true once it is dismissed or closed.
        val groupOpenApp = findViewById<ViewGroup>(R.id.viewShowOpenApp)
        groupOpenApp.setOnPreventDoubleClick { groupOpenApp.beGone() }
        AdmobOpenResume.load("openResume", object : TAdCallback {
            override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {
                super.onAdShowedFullScreenContent(adUnit, adType)
                groupOpenApp.gone(false)
            }

            override fun onAdImpression(adUnit: String, adType: AdType) {
                super.onAdImpression(adUnit, adType)
                groupOpenApp.gone(false)
            }

            override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {
                super.onAdDismissedFullScreenContent(adUnit, adType)
                groupOpenApp.gone(true)
            }

            override fun onAdClosed(adUnit: String, adType: AdType) {
                super.onAdClosed(adUnit, adType)
                groupOpenApp.gone(true)
            }
        })
        navController = navHost.navController
        // Any extras on the launch intent become the start destination's arguments.
        graph?.let { navController?.setGraph(it, intent.extras) }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregisterReceiver in onStop, so broadcasts arrive only
        // between onStart and onStop. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from
        // this app.
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("ACTION_CHANGE_SCREEN"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Any exception from MultiLanguages.attach or the superclass call is caught and discarded.
        runCatching {
            super.attachBaseContext(MultiLanguages.attach(newBase))
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(receiver)
    }

}
