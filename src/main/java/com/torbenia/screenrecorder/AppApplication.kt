/*
 * Sets up the app process at startup. MMKV is initialized first, then createChannels runs on a
 * NotificationManager, then the ad libraries are configured. This order matters because the
 * MMKVUtils settings need MMKV to be initialized before their first read.
 */
package com.torbenia.screenrecorder

import android.app.Application
import com.admob.ads.AdsSDK
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.torbenia.screenrecorder.engine.activity.CaptureActivityPermission
import com.torbenia.screenrecorder.engine.notifications.NotificationManager
import com.torbenia.screenrecorder.ui.detail.overlay.PreviewCaptureActivity
import com.torbenia.screenrecorder.ui.splash.SplashFragment
import com.tencent.mmkv.MMKV

class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // MMKV.defaultMMKV() fails if initialize has not run, so this must come before anything
        // reads settings.
        MMKV.initialize(this)
        NotificationManager(this).createChannels()
        configAds()
    }


    private fun configAds() {
        AdsSDK.init(
            this,
            "admod_id_new.json",
            "ads_config",
            false
        )
            .setAdCallback()
            .setIgnoreAdResume(
                SplashFragment::class.java,
                CaptureActivityPermission::class.java,
                PreviewCaptureActivity::class.java,
            )


        // Registers one device id as a test device in the Mobile Ads request configuration, which
        // applies to later ad requests.
        val testDeviceIds = listOf("EE6394610A8C507A2CADCC44CA960F15")
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)
    }
}
