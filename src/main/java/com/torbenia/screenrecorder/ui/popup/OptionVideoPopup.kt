/*
 * Shows a popup with rename, share and delete entries and sends each tap to the listener last
 * passed to applyEvent, with setOnPreventDoubleClick filtering repeated taps. Taps made before any
 * listener is set do nothing, because every callback is invoked through a safe call.
 */
package com.torbenia.screenrecorder.ui.popup

import android.view.View
import android.widget.PopupWindow
import com.torbenia.screenrecorder.databinding.PopupOptionVideoBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick

class OptionVideoPopup(
    binding: PopupOptionVideoBinding,
    width: Int,
    height: Int,
    focusable: Boolean
) : PopupWindow(binding.root, width, height, focusable) {
    private var onEventPopupOptionVideo: OptionVideoListener? = null

    init {
        binding.run {
            tvEditName.setOnPreventDoubleClick {
                // Only the rename callback receives the tapped view, so it is the only handler
                // that knows which entry was pressed.
                onEventPopupOptionVideo?.onEventEditName(it)
            }

            tvShare.setOnPreventDoubleClick {
                onEventPopupOptionVideo?.onEventShare()
            }

            tvDelete.setOnPreventDoubleClick {
                onEventPopupOptionVideo?.onEventDelete()
            }
        }
    }

    /**
     * Each call replaces the previous listener, so only one receiver gets events at a time.
     */
    fun applyEvent(onEventPopupOptionVideo: OptionVideoListener) {
        this.onEventPopupOptionVideo = onEventPopupOptionVideo
    }

    interface OptionVideoListener {
        fun onEventEditName(view: View)
        fun onEventDelete()
        fun onEventShare()
    }
}
