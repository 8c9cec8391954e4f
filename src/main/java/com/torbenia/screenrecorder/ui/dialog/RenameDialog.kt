/*
 * Lets the user edit a file name. The host passes the current name through setName before showing
 * the dialog. onViewReady fills the field, focuses it, opens the keyboard and then wires the
 * cancel and save buttons.
 */
package com.torbenia.screenrecorder.ui.dialog

import android.os.Handler
import android.os.Looper
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.DialogRenameBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.showKeyboard
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment

class RenameDialog : BaseDialogFragment<DialogRenameBinding>() {
    private var fileName: String? = null
    var onClickSave: (String) -> Unit = {}

    override fun layoutRes(): Int = R.layout.dialog_rename

    override fun onViewReady() {
        initData()
        initEvent()
    }

    fun setName(name: String) {
        fileName = name
    }

    private fun initData() {
        fileName?.let {
            // Only names containing .mp4 or .png lose their last extension, so "rec.mp4" becomes
            // "rec". Because the check uses contains, "a.mp4.bak" becomes "a.mp4".
            val name = if (it.contains(".mp4") || it.contains(".png")) {
                it.substringBeforeLast(".")
            } else it
            binding.edName.setText(name)
            binding.edName.setSelection(name.length)
            binding.edName.requestFocus()
            // The keyboard opens 200 ms after focus is requested.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.edName.showKeyboard()
            }, 200)
        }

    }

    private fun initEvent() {
        binding.btnCancel.setOnPreventDoubleClick {
            dismiss()
        }
        binding.btnSave.setOnPreventDoubleClick {
            val name = binding.edName.text.toString().trim()
            if (name.isNotEmpty()) onClickSave.invoke(name)
            else context?.toast(getString(R.string.please_enter_file_name))
            // Dismiss runs even when the name is blank, so the dialog closes after the toast.
            dismiss()
        }
    }
}
