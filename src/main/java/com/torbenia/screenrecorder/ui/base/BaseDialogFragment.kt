package com.torbenia.screenrecorder.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Protected, so inside a caller's apply block `binding` still means the caller's own binding.
     */
    protected lateinit var binding: T

    protected abstract fun layoutRes(): Int

    /**
     * Runs each time the dialog's view is created, once the binding exists.
     */
    protected abstract fun onViewReady()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    /**
     * Shows the dialog tagged with its class name.
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
