/*
 * Holds the fixed list of selectable languages, each pairing a flag drawable, a display name and a
 * locale code, plus the storage key and the fallback entry. LanguageEntity is Parcelable, so MMKV
 * can store and read it. Its parcel form is an int followed by two strings, and reading must
 * follow the same order that writing uses.
 */
package com.torbenia.screenrecorder.ui.language

import android.os.Parcel
import android.os.Parcelable
import com.torbenia.screenrecorder.R

object Language {

    // A fresh list is built on every access
    val languages: ArrayList<LanguageEntity>
        get() = arrayListOf(
            LanguageEntity(R.drawable.flag_united_kingdom, "English", "en"),
            LanguageEntity(R.drawable.flag_spain, "Español", "es"),
            LanguageEntity(R.drawable.flag_portugal, "Português", "pt"),
            LanguageEntity(R.drawable.flag_saudi_arabia, "عربي", "ar"),
            LanguageEntity(R.drawable.flag_iran, "فارسی", "fa"),
            LanguageEntity(R.drawable.flag_france, "Français", "fr"),
            LanguageEntity(R.drawable.flag_germany, "Deutsch", "de"),
            LanguageEntity(R.drawable.flag_russia, "Русский", "ru"),
            LanguageEntity(R.drawable.flag_japan, "日本語", "ja"),
            LanguageEntity(R.drawable.flag_south_korea, "한국어", "ko"),
            LanguageEntity(R.drawable.flag_india, "हिन्दी", "hi"),
            LanguageEntity(R.drawable.flag_uzbekistn, "Oʻzbek", "uz"),
            LanguageEntity(R.drawable.flag_thailand, "ไทย", "th"),
            LanguageEntity(R.drawable.flag_indonesia, "Indonesia", "id"),
            LanguageEntity(R.drawable.flag_vietnam, "Tiếng Việt", "vi"),

            )

    /**
     * Key under which the chosen LanguageEntity is encoded and decoded with MMKV.
     */
    const val LANGUAGE_KEY = "LANGUAGE_KEY"
    /**
     * Has the same fields as the first list entry, so data class equality makes it equal to
     * languages[0].
     */
    val defaultLanguage = LanguageEntity(R.drawable.flag_united_kingdom, "English", "en")


    data class LanguageEntity(val iconRes: Int, val language: String, val locale: String) :
        Parcelable {
        companion object CREATOR : Parcelable.Creator<LanguageEntity> {
            override fun createFromParcel(parcel: Parcel): LanguageEntity {
                // Reads in writeToParcel's order: icon, then name, then locale; the !! relies on
                // both strings having been written, which holds for the non-null fields written
                // below.
                return LanguageEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LanguageEntity?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(iconRes)
            parcel.writeString(language)
            parcel.writeString(locale)
        }

        // Returns 0 because the entity carries no file descriptors or other special content.
        override fun describeContents(): Int {
            return 0
        }
    }
}
