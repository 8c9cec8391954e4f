/*
 * Asks the user to confirm a deletion, with an optional custom title set before the view is ready,
 * and reports only a confirmed delete through onClickDelete.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.DialogDeleteBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment

class DeleteDialog : BaseDialogFragment<DialogDeleteBinding>() {
    var onClickDelete: () -> Unit = {}
    private var title = ""
    fun setTitle(title: String?) {
        this.title = title ?: ""
    }
    override fun onViewReady() {
        // A null or empty title keeps the layout's own title text.
        if (title != "") {
            binding.tvTitle.text = title
        }
        initEvent()
    }

    private fun initEvent() {
        binding.btnDelete.setOnPreventDoubleClick {
            onClickDelete()
            dismiss()
        }
        binding.btnCancel.setOnPreventDoubleClick {
            dismiss()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_delete
    }
}
