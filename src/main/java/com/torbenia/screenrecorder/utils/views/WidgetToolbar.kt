/*
 * Toolbar view holding a title, a record button and a setting button. Button clicks are registered
 * once at construction and forwarded to whichever listener applyEvent last set. Clicks are dropped
 * while no listener is set.
 */
package com.torbenia.screenrecorder.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torbenia.screenrecorder.databinding.LayoutToolbarBinding
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick

class WidgetToolbar @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    private lateinit var binding: LayoutToolbarBinding
    interface IOnEventHomeListener{
        fun onClickSetting(v: View)
        fun onClickRecord(v: View)
    }
    private var onEventHomeListener: IOnEventHomeListener? = null
    init {
        // Passing this with attachToParent true adds the inflated layout as this FrameLayout's
        // child. binding is assigned here, so the later setters never see an uninitialised
        // lateinit.
        binding = LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnRecord.setOnPreventDoubleClick(listener = ::eventRecordClick)
        binding.btnSetting.setOnPreventDoubleClick(listener = ::eventSettingClick)
    }

    /**
     * Ứng dụng event với view
     * @param onEventHomeListener
     */
    fun applyEvent(onEventHomeListener: IOnEventHomeListener){
        // Replaces any earlier listener, and the listener is read only when a click arrives.
        this.onEventHomeListener = onEventHomeListener
    }

    /**
     * Đổi tiêu đề cho toolbar
     * @param title
     */
    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    /**
     * Thiết lập cho phép nhấn button record
     * @param enable
     */
    fun setEnableRecord(enable: Boolean){
        binding.btnRecord.isEnabled = enable
    }

    private fun eventSettingClick(it: View){
        this.onEventHomeListener?.onClickSetting(it)
    }

    private fun eventRecordClick(it: View){
        this.onEventHomeListener?.onClickRecord(it)
    }
}
