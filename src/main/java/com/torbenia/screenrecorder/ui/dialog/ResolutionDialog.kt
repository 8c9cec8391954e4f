/*
 * Lets the user pick a recording resolution from radio buttons, showing only the sizes RecordUtils
 * reports as available. onViewReady loads the stored value, checks the matching button, then
 * attaches the click handlers and the radio listener. The listener changes only the in-memory
 * resolutionValue. Save writes it through MMKVUtils, runs onClickSave and dismisses, while Cancel
 * dismisses without writing.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.DialogResolutionBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment
import com.torbenia.screenrecorder.utils.RecordUtils
import com.torbenia.screenrecorder.utils.visible

class ResolutionDialog : BaseDialogFragment<DialogResolutionBinding>() {
    /**
     * Runs after the value is saved and before dismissal; the default does nothing.
     */
    var onClickSave = {}

    private var resolutionValue = 720

    override fun onViewReady() {
        initData()
        initEvent()
        initEventRdo()
    }

    private fun initData() {
        resolutionValue = MMKVUtils.getResolution()
        binding.rdo720.visible(RecordUtils.hasResolution720HD())
        binding.rdo1080.visible(RecordUtils.hasResolution1080())
        binding.rdoFullHD.visible(RecordUtils.hasResolutionHD())
        binding.rdo4k.visible(RecordUtils.hasResolution4K())
        // This runs before initEventRdo attaches its listener, so it does not change
        // resolutionValue; a stored value such as 1440 passes -1, which leaves no button checked
        // and keeps 1440 as what Save would write.
        binding.rdoResolution.check(
            when (resolutionValue) {
                720 -> binding.rdo720.id
                1080 -> binding.rdo1080.id
                2160 -> binding.rdo4k.id
                else -> -1
            }
        )
    }

    private fun initEventRdo() {
        binding.rdoResolution.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                binding.rdo720.id -> {
                    resolutionValue = 720
                }

                // Both buttons give 1080, so reopening after choosing rdoFullHD checks rdo1080
                // instead.
                binding.rdo1080.id, binding.rdoFullHD.id -> {
                    resolutionValue = 1080
                }

                binding.rdo4k.id -> {
                    resolutionValue = 2160
                }
            }
        }
    }

    private fun initEvent() {
        binding.btnSave.setOnPreventDoubleClick {
            MMKVUtils.setResolution(resolutionValue)
            onClickSave()
            dismiss()
        }

        binding.btnCancel.setOnPreventDoubleClick {
            dismiss()
        }

    }

    override fun layoutRes(): Int {
        return R.layout.dialog_resolution
    }
}
