/*
 * Formats epoch-millisecond time as day/month/year in the default time zone.
 */
package com.torbenia.screenrecorder.utils

import java.text.SimpleDateFormat

object TimeUtils {
    fun formatTimeToDate(time: Long): String{
        return SimpleDateFormat("dd/MM/yyyy").format(time)
    }
}
