/*
 * Non-cancelable dialog that passes the overlay-permission choice back to its host, which assigns
 * onClickOk or onClose before showing it; either button runs its callback and then dismisses.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.DialogPermissionOverlayBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment

class OverlayPermissionDialog : BaseDialogFragment<DialogPermissionOverlayBinding>() {
    var onClickOk: () -> Unit = {}
    var onClose: () -> Unit = {}
    override fun layoutRes(): Int = R.layout.dialog_permission_overlay

    override fun onViewReady() {
        // Back press and outside taps cannot close it, so one of the two buttons is the only way
        // out.
        isCancelable = false

        binding.tvOk.setOnPreventDoubleClick {
            onClickOk.invoke()
            dismiss()
        }

        binding.btnClose.setOnPreventDoubleClick {
            onClose.invoke()
            dismiss()
        }

    }

}
