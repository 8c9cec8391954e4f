/*
 * Shows the settings screen, which initView builds in two steps: initData fills the summary labels
 * and switches from values stored through MMKVUtils, then initEvents wires taps to navigation, the
 * browser, email and sharing. Switch changes are written straight back to MMKVUtils. The labels
 * are read only once per initView call, so they show the stored values as of that call. Every
 * navigation passes R.id.settingsFragment as the first argument to safeNav.
 */
package com.torbenia.screenrecorder.ui.settings

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.os.Environment
import com.admob.ads.interstitial.AdmobInter
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.FragmentSettingsBinding
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.extenstion.hasPermission
import com.torbenia.screenrecorder.extenstion.openBrowser
import com.torbenia.screenrecorder.extenstion.sendEmailMore
import com.torbenia.screenrecorder.extenstion.setBackPressListener
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.utils.Constants
import java.io.File

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    override fun observeData() {

    }

    override fun initView() {
        initData()
        initEvents()
    }

    /**
     * The switches are set here, before initEvents attaches their listeners, so restoring the
     * stored state does not write it back to storage.
     */
    private fun initData() {
        binding.tvDetailAudio.text = getTextDetailAudio()
        binding.tvDetailVideo.text = getTextDetailVideo()
        binding.tvVersionValue.text = "1.3.0"
        binding.swKeepRecord.isChecked = MMKVUtils.getKeepWhenClose()
        binding.swNoiseReduce.isChecked = MMKVUtils.getEnableNoiseReduction()
        // The save path is the public directory named by RecordManager.PARENT_DIRECTORY, followed
        // by a ScreenRecorder folder, and it ends with a separator.
        binding.tvSaveAddress.text =
            Environment.getExternalStoragePublicDirectory(RecordManager.PARENT_DIRECTORY)
                .toString() + File.separator + "ScreenRecorder" + File.separator
    }

    /**
     * Builds a summary such as "720P, 8 Mbps, 30 FPS". A stored bit rate of 8500000 becomes 8 by
     * integer division, and a stored 0 is shown as Auto.
     */
    private fun getTextDetailVideo(): String {
        return mutableListOf(
            MMKVUtils.getResolution().toString() + "P",
            if (MMKVUtils.getBitRate() == 0) "Auto" else "${MMKVUtils.getBitRate() / 1000000} Mbps",
            MMKVUtils.getFpsCurrent().toString() + " FPS"
        ).joinToString(", ")
    }

    private fun getTextDetailAudio(): String {
        // With no attached context the check yields null rather than false, so the method goes on
        // to list the audio sources instead of asking for permission.
        if (context?.hasPermission(arrayOf(RECORD_AUDIO)) == false) {
            return context?.resources?.getString(R.string.need_permission) ?: "Need permission"
        }
        val listString = mutableListOf<String>()
        if (MMKVUtils.getEnableAppSound()) {
            listString.add("App")
        }
        if (MMKVUtils.getEnableMicSound()) {
            listString.add("Mic")
        }

        // Joins the enabled sources, so App and Mic give "App, Mic". When neither is enabled, the
        // result is an empty label.
        return listString.joinToString(", ")
    }

    private fun initEvents() {
        binding.run {
            tvKeepScreen.isSelected = true

            viewLanguage.setOnPreventDoubleClick {
                // The flag is set before the ad is shown. Navigation to the language screen
                // happens only inside the completion callback, after the ad delay is raised to
                // Constants.timeDelayShowAds plus 2000.
                Constants.isFromSetting = true
                AdmobInter.show("interChung", true, false, true, 200L) {
                    AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                    safeNav(
                        R.id.settingsFragment,
                        R.id.action_settingsFragment_to_languageFragment
                    )
                }
            }

            viewPrivacy.setOnPreventDoubleClick {
                context?.openBrowser("https://privacy.example/policy")
            }

            viewShare.setOnPreventDoubleClick {
                shareApp()
            }

            viewFeedback.setOnPreventDoubleClick {
                context?.run {
                    sendEmailMore(
                        arrayOf("feedback@company.example"),
                        "Feedback to ${getString(R.string.app_name)}- 1.3.0",
                        "Please describe in detail the issue you want to report or feedback"
                    )
                }
            }

            viewAudioSettings.setOnPreventDoubleClick {
                safeNav(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_audioSettingsFragment
                )
            }

            viewVideoSettings.setOnPreventDoubleClick {
                safeNav(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_videoSettingsFragment
                )
            }

            // Each toggle is saved as soon as it changes, and there is no separate save step.
            swKeepRecord.setOnCheckedChangeListener { buttonView, isChecked ->
                MMKVUtils.setKeepWhenClose(isChecked)
            }

            swNoiseReduce.setOnCheckedChangeListener { buttonView, isChecked ->
                MMKVUtils.setEnableNoiseReduction(isChecked)
            }
            // Back is handled by navigating with the explicit action to the home fragment.
            setBackPressListener(binding.btnBack) {
                safeNav(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_homeFragment
                )
            }
        }
    }

    /**
     * Shares a plain-text store link built from the running package name, so the link follows the
     * installed application id. requireActivity throws if the fragment is not attached.
     */
    fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"  // Thiết lập loại dữ liệu chia sẻ
        val appLink =
            "https://play.google.com/store/apps/details?id=" + requireActivity().packageName

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out this cool app:\n\n$appLink"
        )  // Thêm liên kết của ứng dụng
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_settings
    }
}
