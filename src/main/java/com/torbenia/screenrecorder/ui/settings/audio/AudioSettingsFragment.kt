/*
 * Shows two switches that choose whether recordings capture app sound and microphone sound, and
 * saves the choices to MMKV storage. On open, each switch starts from its saved flag, but only
 * shows on while RECORD_AUDIO is granted. Turning a switch on without that permission asks for it,
 * and a refusal turns the switch back off. Nothing is saved until Done is pressed, and Done saves
 * only while the recorder is stopped; the back button leaves without saving.
 */
package com.torbenia.screenrecorder.ui.settings.audio

import android.Manifest.permission.RECORD_AUDIO
import android.os.Build
import com.admob.ads.nativead.AdmobNative
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.FragmentAudioSettingsBinding
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.extenstion.askPermissions
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.hasPermission
import com.torbenia.screenrecorder.extenstion.setBackPressListener
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.utils.visible

class AudioSettingsFragment : BaseFragment<FragmentAudioSettingsBinding>() {
    override fun layoutRes(): Int = R.layout.fragment_audio_settings
    override fun observeData() = Unit

    override fun initView() {
        // The switches get their starting values before initEvents attaches listeners, so these
        // assignments never open a permission request.
        initData()
        initEvents()
        loadNative()
    }

    private fun loadNative() {
        // With no connection the ad container is hidden instead of being left empty.
        if (haveInternet()) {
            AdmobNative.show(
                binding.nativeGroup, "nativeAudio", R.layout.native_ads_small, false
            )
        } else binding.nativeGroup.beGone()
    }

    private fun initData() {
        // The app sound row is shown only on API 29 (Q) and above.
        binding.viewAppSound.visible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        binding.swAppSound.isChecked =
            MMKVUtils.getEnableAppSound() && context?.hasPermission(arrayOf(RECORD_AUDIO)) == true
        binding.swMicSound.isChecked =
            MMKVUtils.getEnableMicSound() && context?.hasPermission(arrayOf(RECORD_AUDIO)) == true
    }

    private fun initEvents() {
        setBackPressListener(binding.btnBack) {
            popBackStack(R.id.audioSettingsFragment)
        }
        binding.swAppSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && context?.hasPermission(arrayOf(RECORD_AUDIO)) == false)
                askPermissions(listOf(RECORD_AUDIO)) { isGranted ->
                    // On grant, the mic switch is reset to its saved value
                    if (isGranted) {
                        binding.swMicSound.isChecked = MMKVUtils.getEnableMicSound()
                        // Setting true here runs this listener again, but with the permission now
                        // granted it does nothing more.
                        buttonView.isChecked = true
                    } else {
                        buttonView.isChecked = false
                    }
                }
        }
        binding.swMicSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && context?.hasPermission(arrayOf(RECORD_AUDIO)) == false)
                askPermissions(listOf(RECORD_AUDIO)) { isGranted ->
                    // On grant, the app sound switch is reset to its saved value
                    if (isGranted) {
                        binding.swAppSound.isChecked = MMKVUtils.getEnableAppSound()
                        buttonView.isChecked = true
                    } else {
                        buttonView.isChecked = false
                    }
                }
        }
        binding.btnDone.setOnPreventDoubleClick {
            context?.let {
                // Any state other than STOP blocks saving, and the screen stays open with the
                // unsaved switch values.
                if (RecordManager.getInstance(it).stateRecord().value != TypeStatusRecord.STOP) {
                    context?.toast(getString(R.string.cannot_adjust_settings_while_recording))
                    return@setOnPreventDoubleClick
                } else {
                    MMKVUtils.setEnableAppSound(binding.swAppSound.isChecked)
                    MMKVUtils.setEnableMicSound(binding.swMicSound.isChecked)
                    popBackStack(R.id.audioSettingsFragment)
                }
            }
        }
    }
}
