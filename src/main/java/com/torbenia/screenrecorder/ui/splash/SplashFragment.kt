/*
 * Shows a splash screen whose progress bar fills while ads load, then picks the next screen. With
 * internet, the consent step runs first; in its callback a 9-second progress loop starts and the
 * opening ad is shown, and the ad's callback navigates. Without internet, a 2-second loop
 * navigates when it finishes. The main-looper handler and its single pending runnable are shared
 * fields and are cancelled in onDestroyView.
 */
package com.torbenia.screenrecorder.ui.splash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.admob.ads.nativead.AdmobNative
import com.admob.ads.open.AdmobOpenSplash
import com.admob.cmp.GDPRUtils
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.FragmentSplashBinding
import com.torbenia.screenrecorder.engine.permision.PermissionCheck
import com.torbenia.screenrecorder.engine.permision.PermissionChecker
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.utils.Constants

class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    private val permissionChecker: PermissionChecker? by lazy { context?.let { PermissionCheck(it) } }
    var progress = 0

    override fun layoutRes(): Int = R.layout.fragment_splash

    override fun observeData() {}

    override fun initView() {
        if (haveInternet()) {
            if (MMKVUtils.getEnableAppSound())
                // When sound is enabled, it is reset to whether the device runs API 30 or newer,
                // so it stays on only there.
                MMKVUtils.setEnableAppSound(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);

            GDPRUtils.showCMP(activity as AppCompatActivity,false) {
                // Load ad
                if (MMKVUtils.isFirstOpen()) AdmobNative.loadOnly("nativeLanguage")
                // 9000 ms in 90 ms steps, and the finish callback is empty, so only the ad
                // callback navigates on this path.
                countDownTimer(9 * 1000, (9 * 1000) / 100, {
                    // runCatching keeps any exception thrown while touching the binding inside a
                    // tick from escaping into the handler.
                    runCatching {
                        if (progress < 100) progress++
                        Log.e("TAG", "initView progress: $progress")
                        binding.progressBar.progress = progress
                        Log.e("TAG", "initView progres2s: ${ binding.progressBar.progress}", )
                    }
                }, {

                })
                AdmobOpenSplash.show("openSplash", 10 * 1000) {
                    moveFragment()
                }
            }
        } else {
            countDownTimer(2 * 1000, (2 * 1000) / 100, {
                runCatching {
                    if (progress < 100) progress++
                    binding.progressBar.progress = progress
                }
            }, {
                moveFragment()
            })
        }
    }

    /**
     * Posts a runnable that counts up in steps of countDown until delayTime. For 9000 and 90,
     * checkTime runs 90, 180 … 8910, giving 99 ticks with remaining 8910 down to 90, so the
     * progress ends at 99, and the 100th run calls onFinish.
     */
    private fun countDownTimer(
        delayTime: Long,
        countDown: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        var checkTime = countDown
        Log.e("TAG", "countDownTimer:delayTime $delayTime ")
        Log.e("TAG", "countDownTimer:countDown $countDown ")
        // Cancels any earlier loop so only one runnable updates progress.
        countDownRunnable?.let { sendTimeHandler.removeCallbacks(it) }
        countDownRunnable = object : Runnable {
            override fun run() {
                Log.e("TAG", "countDownTimer:checkTime $checkTime ")
                if (checkTime >= delayTime) {
                    onFinish()
                    sendTimeHandler.removeCallbacks(this)
                } else {
                    onTick(delayTime - checkTime)
                    checkTime += countDown
                    sendTimeHandler.postDelayed(this, countDown)
                }
            }
        }
        // Zero delay makes the first tick happen on the next main-loop pass.
        sendTimeHandler.postDelayed(countDownRunnable!!, 0)
    }

    fun moveFragment() {
        Constants.isFromSetting = false
        // A null checker counts as not granted, because each result is compared with true.
        if (permissionChecker?.hasStoragePermission()==true&&permissionChecker?.hasOverlayPermission()==true &&permissionChecker?.hasNotificationPermission()==true
            && permissionChecker?.hasRecordPermission()==true) {
            // A first open always goes to the language screen, whatever the permissions are.
            if (MMKVUtils.isFirstOpen()) {
                safeNav(R.id.splashFragment, R.id.action_splashFragment_to_languageFragment)
            } else {
                safeNav(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
            }
        } else {
            if (MMKVUtils.isFirstOpen()) {
                safeNav(R.id.splashFragment, R.id.action_splashFragment_to_languageFragment)
            } else {
                safeNav(R.id.splashFragment, R.id.action_splashFragment_to_permissionFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so the runnable no longer reposts itself after the view is gone.
        countDownRunnable?.let { sendTimeHandler.removeCallbacks(it) }
    }

    val sendTimeHandler = Handler(Looper.getMainLooper())
    var countDownRunnable: Runnable? = null
}
