/*
 * Supplies fragment_onboarding as the layout of a BaseFragment whose view setup and data
 * observation hooks are both empty.
 */
package com.torbenia.screenrecorder.ui.intro

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.FragmentOnboardingBinding
import com.torbenia.screenrecorder.ui.base.BaseFragment

class OnBoardingFragment : BaseFragment<FragmentOnboardingBinding>() {
    override fun initView() {

    }

    override fun observeData() {

    }

    override fun layoutRes() = R.layout.fragment_onboarding
}
