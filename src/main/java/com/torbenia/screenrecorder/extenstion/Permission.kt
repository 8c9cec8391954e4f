/*
 * Returns true only if every listed permission is granted; an empty array returns true.
 */
package com.torbenia.screenrecorder.extenstion

import android.content.Context
import android.content.pm.PackageManager

fun Context.hasPermission(array: Array<String>): Boolean {
    var i = 0
    array.forEach {
        if (checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
            i++
        }
    }
    return i == 0
}
