/*
 * Asks CamcorderProfile which standard quality profiles the device supports. Each check reads the
 * first back-facing camera.
 */
package com.torbenia.screenrecorder.utils

import android.media.CamcorderProfile
import android.os.Build

object RecordUtils {
    private const val cameraId = 0
    private val qualities = intArrayOf(
        CamcorderProfile.QUALITY_LOW,
        CamcorderProfile.QUALITY_HIGH,
        CamcorderProfile.QUALITY_480P,
        CamcorderProfile.QUALITY_720P,
        CamcorderProfile.QUALITY_1080P,
        CamcorderProfile.QUALITY_QCIF,
        CamcorderProfile.QUALITY_CIF,
        CamcorderProfile.QUALITY_2160P,
        CamcorderProfile.QUALITY_QVGA,
        CamcorderProfile.QUALITY_2K,
        CamcorderProfile.QUALITY_4KDCI
    )

    fun hasResolution720HD(): Boolean {
        return CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)
    }

    fun hasResolution1080(): Boolean {
        return CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)
    }

    /**
     * QUALITY_HIGH means the highest profile available, not a fixed size.
     */
    fun hasResolutionHD(): Boolean {
        return CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)
    }

    /**
     * QUALITY_4KDCI exists only from API 30 (R), so earlier versions return false without
     * querying. QUALITY_2160P is not checked here.
     */
    fun hasResolution4K(): Boolean {
        return (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) false else CamcorderProfile.hasProfile(
            CamcorderProfile.QUALITY_4KDCI
        ))
    }

}
