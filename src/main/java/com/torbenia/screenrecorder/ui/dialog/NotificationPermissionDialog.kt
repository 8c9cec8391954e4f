/*
 * Shows a notification permission prompt that can only be closed with its two buttons, each
 * running its callback before dismissing.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.DialogPermissionNotifcationBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment

class NotificationPermissionDialog : BaseDialogFragment<DialogPermissionNotifcationBinding>() {

    var onClickOk : () -> Unit = {}
    var onClose : () -> Unit = {}

    override fun onViewReady() {
        // Not cancelable, so a back press or an outside tap cannot close it without calling
        // onClickOk or onClose.
        isCancelable = false
        binding.tvOk.setOnPreventDoubleClick {
            onClickOk()
            dismiss()
        }

        binding.btnClose.setOnPreventDoubleClick {
            onClose()
            dismiss()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_permission_notifcation
    }

}
