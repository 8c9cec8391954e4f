/*
 * Mode 1 starts a screenshot on the service; any other mode resets the overlay's fab status from
 * the stored enable-fab setting.
 */
package com.torbenia.screenrecorder.engine.service

import com.torbenia.screenrecorder.data.mmkv.MMKVUtils

internal class ScreenshotModeHandler(private val service: RecordService) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        if (mode == 1) {
            service.startScreenshot()
        } else {
            service.overlayController.statusFab(MMKVUtils.getEnableFab())
        }
    }
}
