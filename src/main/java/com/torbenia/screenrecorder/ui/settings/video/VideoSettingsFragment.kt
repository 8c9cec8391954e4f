/*
 * Lets the user pick a frame rate, resolution and bitrate from three lists and saves the choices
 * to MMKV storage. The three pending values are read from MMKV once and are changed only in memory
 * while the user taps items. Each tap updates one value and rebuilds only that list, so the
 * highlighted item follows the choice. Done writes all three values and closes the screen, while
 * Back closes it without saving. Both taps and Done go through actionWithCondition, so nothing
 * changes while a recording is not stopped.
 */
package com.torbenia.screenrecorder.ui.settings.video

import com.admob.ads.nativead.AdmobNative
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.FragmentVideoSettingsBinding
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.setBackPressListener
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.itemVideoSettings
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.utils.DataUtils

class VideoSettingsFragment : BaseFragment<FragmentVideoSettingsBinding>() {
    override fun observeData() {

    }

    /**
     * Property initializers run when the fragment instance is created, so these hold the stored
     * settings until Done persists them.
     */
    private var fpsCurrent = MMKVUtils.getFpsCurrent()
    private var resolution = MMKVUtils.getResolution()
    private var bitRateCurrent = MMKVUtils.getBitRate()

    override fun initView() {
        initData()
        initEvents()
    }

    private fun initData() {
        initRvResolution()
        initRvQuality()
        initRvFps()
        loadNative()

    }

    private fun loadNative() {
        // Without connectivity the ad container is hidden rather than left empty.
        if (haveInternet()){
            AdmobNative.show(binding.nativeGroup, "nativeVideo",R.layout.native_ads_small,false)
        }else{
            binding.nativeGroup.beGone()
        }
    }

    private fun initRvFps() {
        binding.rvFps.withModels {
            val list = DataUtils.listFps()
            list.forEachIndexed { index, fps ->
                itemVideoSettings {
                    id(index)
                    // A frame rate of 0 is shown as the localized "auto" label instead of the
                    // number.
                    val fpsText = if (fps == 0) {
                        context?.resources?.getString(R.string.auto)
                    } else {
                        fps.toString()
                    }
                    text(fpsText)
                    isSelected(fpsCurrent == fps)
                    // Changing fpsCurrent alone does not redraw the list, so requestModelBuild
                    // re-runs this withModels block to recompute isSelected for every item.
                    onClick { _ ->
                        actionWithCondition {
                            fpsCurrent = fps
                            binding.rvFps.requestModelBuild()
                        }
                    }
                }
            }
        }
    }

    private fun initRvResolution() {
        binding.rvResolution.withModels {
            val list = DataUtils.listResolutions()
            list.forEachIndexed { index, it ->
                itemVideoSettings {
                    id(index)
                    text(it.first)
                    // Each resolution entry is a pair: the first element is the label and the
                    // second is the stored value used for matching.
                    isSelected(resolution == it.second)
                    onClick { _ ->
                        actionWithCondition {
                            resolution = it.second
                            binding.rvResolution.requestModelBuild()
                        }
                    }
                }
            }
        }
    }

    private fun initRvQuality() {
        binding.rvQuality.withModels {
            val list = DataUtils.listMbps(context)
            list.forEachIndexed { index, it ->
                itemVideoSettings {
                    id(index)
                    text(it.first)
                    isSelected(bitRateCurrent == it.second)
                    onClick { _ ->
                        actionWithCondition {
                            bitRateCurrent = it.second
                            binding.rvQuality.requestModelBuild()
                        }
                    }
                }
            }
        }
    }

    private fun initEvents() {
        // Leaves the screen without writing anything, so pending selections are discarded.
        setBackPressListener(binding.btnBack) {
            popBackStack(R.id.videoSettingsFragment)
        }
        // All three settings are written together, so a partial edit never reaches storage unless
        // Done is pressed.
        binding.btnDone.setOnPreventDoubleClick {
            actionWithCondition {
                MMKVUtils.setFpsCurrent(fpsCurrent)
                MMKVUtils.setResolution(resolution)
                MMKVUtils.setBitRate(bitRateCurrent)
                context?.toast(R.string.set_up_successfully)
                popBackStack(R.id.videoSettingsFragment)
            }
        }
    }

    // Runs the action only when no recording is in progress, otherwise shows a warning
    private fun actionWithCondition(action: () -> Unit) {
        // If the fragment has no context, the action is skipped without any message.
        context?.let {
           val status =    RecordManager.getInstance(it).stateRecord().value
            // Any state other than STOP blocks the action, not just active recording.
            if (status != TypeStatusRecord.STOP) {
                it.toast(getString(R.string.cannot_adjust_settings_while_recording))
            } else {
                action()
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_video_settings
    }
}
