package com.torbenia.screenrecorder.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T
        protected set

    protected abstract fun layoutRes(): Int

    protected abstract fun initView()

    protected abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout becomes the content view, and bound LiveData follows this activity's
        // lifecycle.
        binding = DataBindingUtil.setContentView(this, layoutRes())
        binding.lifecycleOwner = this
        // Views are set up before observers start delivering data, as in BaseFragment.
        initView()
        observeData()
    }
}
