/*
 * Shows the language list, lets the user tick one and, on Done, stores it, applies it and
 * recreates the activity. currentLang starts from the MMKV-stored entity or the English default.
 * Tapping a row only changes currentLang and rebuilds the Epoxy models, so nothing is saved before
 * Done. Constants.isFromSetting picks the flow: from settings, Done and back pop this screen;
 * otherwise Done goes on to the permission screen and back presses are swallowed.
 */
package com.torbenia.screenrecorder.ui.language

import android.view.View
import androidx.activity.addCallback
import com.admob.ads.nativead.AdmobNative
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.hjq.language.MultiLanguages
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.ItemLanguageBindingModel_
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.FragmentLanguageBinding
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.utils.Constants
import com.tencent.mmkv.MMKV
import java.util.Locale

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {

    /**
     * Read once when the fragment is constructed; defaultLanguage is used if nothing is stored
     * under LANGUAGE_KEY.
     */
    var currentLang: Language.LanguageEntity = MMKV.defaultMMKV()
        .decodeParcelable(
            Language.LANGUAGE_KEY,
            Language.LanguageEntity::class.java,
            Language.defaultLanguage
        )
        ?: Language.defaultLanguage


    override fun layoutRes() = R.layout.fragment_language

    override fun initView() {
        // The back arrow appears only when the screen was opened from settings.
        binding.ivBack.visibility = if (Constants.isFromSetting) View.VISIBLE else View.GONE
        loadNative()
        initRvLanguage()
        onClickListener()

    }

    private fun loadNative() {
        // The native ad loads only with a connection; without one, its container is hidden.
        if (haveInternet()) {
            AdmobNative.show(
                binding.nativeGroup,
                "nativeLanguage",
                R.layout.native_ads_large,
                false
            )
        } else {
            binding.nativeGroup.beGone()
        }

    }

    private fun onClickListener() {
        binding.ivDone.setOnPreventDoubleClick(500) {
            setLanguage()
            // The language is saved and applied first; the first-run flow continues to the
            // permission screen, and the settings flow returns.
            if (!Constants.isFromSetting) {
                safeNav(
                    R.id.languageFragment,
                    R.id.action_languageFragment_to_permissionFragment
                )
            } else
                popBackStack(R.id.languageFragment)
        }

        binding.ivBack.setOnPreventDoubleClick(500) {
            popBackStack(R.id.languageFragment)
        }

        // Back presses are consumed; they only leave the screen when opened from settings
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            if (Constants.isFromSetting) popBackStack(R.id.languageFragment)
        }

    }

    private fun initRvLanguage() {
        binding.rvLanguage.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Each rebuild reads a fresh list; the first row is marked default, and the
                // checked row is the one whose locale matches currentLang; locale serves as the
                // stable model id.
                Language.languages.forEachIndexed { index, item ->
                    controller.add(
                        ItemLanguageBindingModel_()
                            .id(item.locale)
                            .isDefault(index == 0)
                            .isChecked(currentLang?.locale == item.locale)
                            .lang(item.language)
                            .flagRes(item.iconRes)
                            .onCheckPress {
                                // Tapping the already checked row does nothing; otherwise the
                                // selection moves and a rebuild leaves exactly one row checked.
                                if (item.locale != currentLang?.locale) {
                                    currentLang = item
                                    binding.rvLanguage.requestModelBuild()
                                }
                            }
                    )
                }
            }
        })

        // Scrolls to the current language, e.g. a stored "ja" scrolls to index 8.
        Language.languages.forEachIndexed { index, entity ->
            if (currentLang.locale == entity.locale) {
                binding.rvLanguage.scrollToPosition(index)
            }
        }
    }

    override fun observeData() {
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun setLanguage() {
        // Stores the entity under the key that the currentLang initializer reads back.
        MMKV.defaultMMKV().encode(
            Language.LANGUAGE_KEY, currentLang
        )
        // runCatching swallows any failure in applying the locale, so the first-open flag and
        // recreate still run.
        runCatching { MultiLanguages.setAppLanguage(context, Locale(currentLang.locale)) }
        MMKVUtils.setFirstOpen(isFirstOpen = false)
        // Recreating reloads the activity's resources in the newly set language.
        activity?.recreate()

    }
}
