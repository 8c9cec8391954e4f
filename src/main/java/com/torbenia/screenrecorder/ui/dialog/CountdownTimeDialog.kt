/*
 * Lets the user pick a countdown of 0, 3, 5 or 10 seconds and stores it in MMKV only on Save.
 * onViewReady loads the stored value into timeCountDown, checks the matching radio button, then
 * wires the buttons and the radio listener. The listener changes only the local field, so Cancel
 * discards any pick.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.DialogCountdownTimeBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment

class CountdownTimeDialog : BaseDialogFragment<DialogCountdownTimeBinding>() {
    private var timeCountDown = 0
    var onClickSave: (Int) -> Unit = {}

    override fun onViewReady() {
        timeCountDown = MMKVUtils.getTimeCountDown()
        initData()
        initEvent()
        initEventRdo()
    }

    private fun initData() {
        // A stored value other than 0, 3, 5 or 10 checks no button, while timeCountDown keeps that
        // value and Save writes it back unchanged.
        when (MMKVUtils.getTimeCountDown()) {
            0 -> {
                binding.rdoOff.isChecked = true
            }
            3 -> {
                binding.rdo3s.isChecked = true
            }
            5 -> {
                binding.rdo5s.isChecked = true
            }
            10 -> {
                binding.rdo10s.isChecked = true
            }
        }
    }

    private fun initEventRdo() {
        binding.rdoCountdown.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rdoOff.id -> {
                    timeCountDown = 0
                }
                binding.rdo3s.id -> {
                    timeCountDown = 3
                }
                binding.rdo5s.id -> {
                    timeCountDown = 5
                }
                binding.rdo10s.id -> {
                    timeCountDown = 10
                }
            }
        }
    }

    private fun initEvent() {
        binding.btnCancel.setOnPreventDoubleClick {
            dismiss()
        }

        binding.btnSave.setOnPreventDoubleClick {
            dismiss()
            // Save dismisses, then persists, then reports the same value, so picking 5s stores 5
            // and calls onClickSave(5).
            MMKVUtils.setTimeCountDown(timeCountDown)
            onClickSave(timeCountDown)
        }

    }

    override fun layoutRes(): Int {
        return R.layout.dialog_countdown_time
    }
}
