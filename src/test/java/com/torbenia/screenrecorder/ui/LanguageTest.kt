/*
 * Tests the language picker, both on first run and when opened from home. Row state is read from
 * each row's data binding, and the saved choice is read straight from MMKV under the picker's key.
 * Confirming a choice recreates the activity, which is why the test reads activity again after
 * Done.
 */
package com.torbenia.screenrecorder.ui

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.databinding.ItemLanguageBinding
import com.torbenia.screenrecorder.ui.language.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageTest : UiJourney() {

    /**
     * isChecked is the binding variable of the row, not the state of a view. The double bang fails
     * the test if the row has no binding.
     */
    private fun checked(label: String) =
        DataBindingUtil.getBinding<ItemLanguageBinding>(row(R.id.rvLanguage, label))!!.isChecked

    /**
     * Decodes the stored LanguageEntity. It is null when no choice has been saved yet.
     */
    private fun stored() = MMKV.defaultMMKV()
        .decodeParcelable(Language.LANGUAGE_KEY, Language.LanguageEntity::class.java, null)

    @Test
    fun firstRunChoiceIsStoredAppliedAndGoesOnToPermissions() {
        launch()
        // Two seconds lets the splash run to its end. LaunchTest shows the splash hands over after
        // about that long.
        idle(2000)
        assertEquals(R.id.languageFragment, screen)
        // The list holds 15 languages. A fresh store starts with English checked.
        assertEquals(15, view<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)
        assertNotNull(row(R.id.rvLanguage, "Español").findViewById<ImageView>(R.id.imvFlag).drawable)
        assertEquals(true, checked("English"))

        tap(row(R.id.rvLanguage, "Español"))
        assertEquals(false, checked("English"))
        assertEquals(true, checked("Español"))

        val shown = activity
        tap(R.id.ivDone)
        // Done recreates the activity, so the controller now returns a different instance than the
        // one captured above.
        assertNotSame("recreated", shown, activity)
        assertEquals("es", stored()!!.locale)
        assertFalse(MMKVUtils.isFirstOpen())
        // The stored locale "es" is also applied to the new activity's configuration.
        assertEquals("es", activity.resources.configuration.locales[0].language)
        // On first run the flow goes on to the permissions screen and clears the first-open flag.
        assertEquals(R.id.permissionFragment, screen)
    }

    @Test
    fun openedFromHomeItGoesBackToHome() {
        openHome()
        tap(R.id.viewLanguage)
        assertEquals(R.id.languageFragment, screen)
        // The back button is visible only in this entry from home. The choice returns to home
        // rather than to permissions.
        assertEquals(View.VISIBLE, view<View>(R.id.ivBack).visibility)
        tap(row(R.id.rvLanguage, "Français"))
        tap(R.id.ivDone)
        assertEquals("fr", stored()!!.locale)
        assertEquals(R.id.homeFragment, screen)
    }
}
