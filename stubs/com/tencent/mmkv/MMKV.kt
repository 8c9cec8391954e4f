// Stand-in for Tencent MMKV (its native core cannot load on the JVM): the same calls, stored in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    /** Stores the value's parcel bytes as Base64; decodeParcelable reads them back with the class's CREATOR. */
    fun encode(key: String, value: Parcelable): Boolean {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            val text = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            return prefs.edit().putString(key, text).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T?): T? {
        val text = prefs.getString(key, null) ?: return defaultValue
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private var context: Context? = null

        /**
         * Returns nothing here, unlike MMKV.initialize, which returns the root directory where it
         * keeps its files; this stub only keeps the application context for defaultMMKV.
         */
        fun initialize(context: Context) {
            this.context = context.applicationContext ?: context
        }

        fun defaultMMKV(): MMKV {
            val context = context ?: throw IllegalStateException("MMKV.initialize(context) has not been called")
            return MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
