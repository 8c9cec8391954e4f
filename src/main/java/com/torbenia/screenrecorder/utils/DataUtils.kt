/*
 * Builds the option lists for the recording settings: labelled bitrate values, labelled resolution
 * heights and frame rates. Each call returns a new list, so callers may modify it.
 */
package com.torbenia.screenrecorder.utils

import android.content.Context
import com.torbenia.screenrecorder.R

object DataUtils {

    fun listMbps(context: Context?): ArrayList<Pair<String, Int>> {
        // A null context falls back to English labels, so the list can still be built without
        // resources.
        val auto = context?.resources?.getString(R.string.auto) ?: "Auto"
        val high = context?.resources?.getString(R.string.high) ?: "High"
        val medium = context?.resources?.getString(R.string.medium) ?: "Medium"
        val low = context?.resources?.getString(R.string.low) ?: "Low"

        // 0 pairs with the auto label. The other values step by 1_000_000, for example 8_000_000
        // for medium.
        return arrayListOf(
            Pair(auto, 0),
            Pair(high, 14_000_000),
            Pair(medium, 8_000_000),
            Pair(low, 4_000_000)
        )
    }

    fun listResolutions(): ArrayList<Pair<String, Int>> {
        return arrayListOf(
            Pair("2K", 1440),
            Pair("1080P", 1080),
            Pair("720P", 720),
            Pair("640P", 640),
            Pair("540P", 540),
            Pair("480P", 480),
            Pair("360P", 360),
            Pair("240P", 240)
        )
    }

    /**
     * 0 comes first, the same value that listMbps pairs with its auto label.
     */
    fun listFps(): ArrayList<Int> {
        return arrayListOf(0, 120, 90, 60, 50, 30, 25, 20, 15)
    }

}
