/*
 * Holds shared constants: string action and extra keys, orientation and click-type codes,
 * resolution heights in pixels, timing values and permission type tags. It also holds two mutable
 * globals. String values are matched exactly as written, so sender and receiver must use the same
 * constant. Several values differ from their names in case or wording.
 */
package com.torbenia.screenrecorder.utils

object Constants {
    /**
     * The start and cancel actions differ in case: one value is lowercase and the other is
     * uppercase.
     */
    const val ACTION_START_FOREGROUND = "action_start_foreground"
    const val ACTION_CANCEL_FOREGROUND = "ACTION_CANCEL_FOREGROUND"
    const val EXTRA_STOP_FOREGROUND = "stop_foreground"

    /**
     * Orientation codes are the Ints 0 and 1.
     */
    const val PORTRAIT = 0
    const val LANDSCAPE = 1

    /**
     * These heights match the values in DataUtils.listResolutions, where 1440 is labelled 2K.
     */
    const val RESOLUTION_240 = 240
    const val RESOLUTION_360 = 360
    const val RESOLUTION_480 = 480
    const val RESOLUTION_540 = 540
    const val RESOLUTION_640 = 640
    const val RESOLUTION_720 = 720
    const val RESOLUTION_1080 = 1080
    const val RESOLUTION_2K = 1440
    const val bppForH264 = 0.16

    const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"
    const val ACTION_MAKE_SCREENSHOT = "ACTION_MAKE_SCREENSHOT"
    const val ACTION_TO_SETTING = "ACTION_TO_SETTING"
    const val ACTION_TO_HOME = "ACTION_TO_HOME"
    const val EXTRA_SCREENSHOT_PATH = "EXTRA_SCREENSHOT_PATH"
    const val ERROR_SCREENSHOT = "error_create_virtual_screenshot"
    const val ACTION_EXIT = "ACTION_EXIT"
    const val EXTRA_STATUS_FAB = "EXTRA_STATUS_FAB"
    /**
     * Click types are the Int codes 0 to 2, kept apart from the string keys around them.
     */
    const val TYPE_CLICK_ENABLE_FAB = 0
    const val TYPE_CLICK_COUNTDOWN = 1
    const val TYPE_TAKE_SCREENSHOT = 2
    const val EXTRA_STATUS_COUNTDOWN = "EXTRA_STATUS_COUNTDOWN"
    const val EXTRA_STATUS_RECORD = "EXTRA_STATUS_RECORD"
    const val ACTION_ENABLE_FAB = "ACTION_ENABLE_FAB"
    const val ACTION_ENABLE_NOTIFY = "ACTION_ENABLE_NOTIFY"
    const val ACTION_STATUS_RECORD = "ACTION_STATUS_RECORD"
    const val ACTION_STATUS_COUNTDOWN = "ACTION_STATUS_COUNTDOWN"
    const val EXTRA_MODEL_TO_PREVIEW = "EXTRA_MODEL_TO_PREVIEW"
    /**
     * The value START_RECORDING lacks the ACTION_ prefix that the constant's name carries.
     */
    const val ACTION_START_RECORD = "START_RECORDING"
    const val ACTION_RECORDING = "ACTION_RECORDING"
    const val FOLDER_NAME = "ScreenRecorder"
    const val ERROR_CREATE_VISUAL = "projection_must_be_stop"
    const val ERROR_NOT_SUPPORT_AUDIO_ENCODER = "0x80001001"
    const val STATUS_COUNTDOWN_STOP = "STATUS_COUNTDOWN_STOP"
    const val STATUS_COUNTDOWN_START = "STATUS_COUNTDOWN_START"
    const val ACTION_CHANGE_SCREEN = "ACTION_CHANGE_SCREEN"
    const val ACTION_STOP_RECORDING = "ACTION_STOP_RECORDING"
    const val STATUS_STOP_RECORDING = "STATUS_STOP_RECORDING"
    const val EXTRA_SCREENSHOT_PATH_TO_PREVIEW = "EXTRA_SCREENSHOT_PATH_TO_PREVIEW"
    const val ACTION_SCREENSHOT = "ACTION_SCREENSHOT"
    const val ACTION_SCREENSHOT_EXPANDED = "ACTION_TO_SETTING"
    const val ACTION_STOP = "ACTION_STOP"
    const val ACTION_PAUSE = "ACTION_PAUSE"
    const val ACTION_RESUME = "ACTION_RESUME"
    /**
     * Both of these values are Long, while TIME_TO_CHECK_CLICK is an Int.
     */
    const val TIME_PROGRESS = 2000L
    const val TIME_REWIND_AND_FORWARD = 5000L
    const val REGISTER_FROM_NOTIFICATION = "register_from_notification"
    const val REGISTER_CAPTURE_INTENT = "register_capture_intent"
    const val REGISTER_OVERLAY = "register_overlay"
    const val TYPE_SCREEN_HOME = "TYPE_SCREEN_HOME"
    const val TYPE_SCREEN_SETTING = "TYPE_SCREEN_SETTING"

    /**
     * These two are var, not const. They hold process-wide state that any code can read and write,
     * and they return to these defaults when the process restarts.
     */
    var isFromSetting: Boolean = false
    var timeDelayShowAds = 15000L
    /**
     * Error types are the Int codes 0 and 1, distinct from the string screen and permission tags
     * that also use the TYPE_ prefix.
     */
    const val TYPE_ERROR_PROJECTION = 0
    const val TYPE_ERROR_SECURITY = 1
    const val TYPE_DETAIL_SCREEN = "TYPE_DETAIL_SCREEN"
    const val EXTRA_TYPE_SCREEN = "EXTRA_TYPE_SCREEN"
    const val EXTRA_TYPE_ACTION_TO_PERMISSION = "EXTRA_TYPE_ACTION_TO_PERMISSION"
    const val EXTRA_TO_REGISTER_PERMISSION = "EXTRA_TO_REGISTER_PERMISSION"
    const val TYPE_PERMISSION_OVERLAY = "TYPE_PERMISSION_OVERLAY"
    const val TYPE_PERMISSION_EXTERNAL_STORAGE = "TYPE_PERMISSION_EXTERNAL_STORAGE"
    const val TYPE_PERMISSION_NOTIFICATION = "TYPE_PERMISSION_NOTIFICATION"
    const val TYPE_PERMISSION_RECORD_AUDIO = "TYPE_PERMISSION_RECORD_AUDIO"
    const val TIME_TO_CHECK_CLICK = 100
    const val EXTRA_TYPE_PERMISSION = "EXTRA_TYPE_PERMISSION"
}
