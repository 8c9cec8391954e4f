/*
 * Runs once a screenshot is saved: shows a saved toast, opens the preview for the given path, then
 * resets the overlay's fab status from the stored setting.
 */
package com.torbenia.screenrecorder.engine.service

import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.extenstion.toast

internal class ScreenshotSavedHandler(private val service: RecordService) : (String) -> Unit {
    override fun invoke(path: String) {
        service.toast(service.getString(R.string.saved_screenshot))
        service.moveToPreview(path)
        service.overlayController.statusFab(MMKVUtils.getEnableFab())
    }
}
