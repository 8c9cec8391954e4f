/*
 * Shows a captured image or a video thumbnail, with share, delete, full-screen and close actions
 * that each call a callback the host assigns. The host must call setPath before the view is ready,
 * because onViewReady reads path and isImage only once: it loads the preview through Glide and
 * shows the play icon. Every action except share also dismisses the dialog.
 */
package com.torbenia.screenrecorder.ui.dialog

import com.bumptech.glide.Glide
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.databinding.DialogPreviewCaptureBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseDialogFragment
import com.torbenia.screenrecorder.utils.FileUtils
import com.torbenia.screenrecorder.utils.visible

class PreviewCaptureDialog : BaseDialogFragment<DialogPreviewCaptureBinding>() {
    var onClickFullScreen: (String?) -> Unit = {}
    var onClickDelete: (String?) -> Unit = {}
    var onClickShare: ((String?) -> Unit) = {}
    var onClickClose: (() -> Unit) = {}
    private var path: String? = null
    private var isImage = true

    override fun layoutRes(): Int = R.layout.dialog_preview_capture

    fun setPath(path: String?) {
        this.path = path
        // The extension is the text after the last dot, so "clip.mp4" gives "mp4"; a path with no
        // dot passes the whole path to FileUtils.isImage.
        path?.split(".")?.let {
            if (it.isNotEmpty()) {
                isImage = FileUtils.isImage(it[it.size - 1]) == MediaModel.IS_IMAGE
            }
        }
    }

    override fun onViewReady() {
        if (!isImage) binding.imgPlay.visible(true)
        isCancelable = false
        path?.let {
            Glide.with(binding.imgPreview).load(it).into(binding.imgPreview)
        }
        // Share does not dismiss, so the dialog stays on screen after the callback returns.
        binding.btnShare.setOnPreventDoubleClick {
            onClickShare.invoke(path)
        }
        binding.btnFullScreen.setOnPreventDoubleClick {
            onClickFullScreen.invoke(path)
            dismiss()
        }
        binding.btnDelete.setOnPreventDoubleClick {
            onClickDelete.invoke(path)
            dismiss()
        }
        binding.imgPreview.setOnPreventDoubleClick {
            onClickFullScreen.invoke(path)
            dismiss()
        }
        binding.btnClose.setOnPreventDoubleClick {
            onClickClose?.invoke()
            dismiss()
        }
    }

}
