/*
 * String keys used by MMKVUtils for every setting it stores in the default MMKV instance. Each
 * value is the same as its constant name.
 */
package com.torbenia.screenrecorder.data.mmkv

object MMKVKey {
    const val KEY_FIRST_OPEN = "KEY_FIRST_OPEN"
    const val KEY_ENABLE_MIC = "KEY_ENABLE_MIC"
    const val KEY_ENABLE_FAB = "KEY_ENABLE_FAB"
    /**
     * The stored string matches the KET_ name as written. Changing the value would leave existing
     * saved settings under the old key.
     */
    const val KET_ENABLE_APP_SOUND = "KET_ENABLE_APP_SOUND"
    const val KET_ENABLE_MIC_SOUND = "KET_ENABLE_MIC_SOUND"
    const val KEY_TIME_COUNTDOWN = "KEY_TIME_COUNTDOWN"
    const val KEY_RESOLUTION = "KEY_RESOLUTION"
    const val FPS_CURRENT = "FPS_CURRENT"
    const val BITRATE = "BITRATE"
    const val CHANNEL_AUDIO = "CHANNEL_AUDIO"
    const val ORIENTATION = "ORIENTATION"
    const val APP_VOICE = "APP_VOICE"
    const val VOICE_AUDIO = "VOICE_AUDIO"
    const val NOISE_REDUCTION = "NOISE_REDUCTION"
    const val KEEP_WHEN_CLOSE = "KEEP_WHEN_CLOSE"
}
