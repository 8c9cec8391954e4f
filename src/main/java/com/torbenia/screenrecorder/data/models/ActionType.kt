/*
 * Two enum constants that separate taking a screenshot from recording.
 */
package com.torbenia.screenrecorder.data.models

enum class ActionType {
    ACTION_SCREENSHOT,
    ACTION_RECORD
}
