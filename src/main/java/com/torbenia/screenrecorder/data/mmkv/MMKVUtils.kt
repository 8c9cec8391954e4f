/*
 * Typed getters and setters over MMKV.defaultMMKV(). Each pairs one MMKVKey key with a default
 * that is returned until the key has been written. Nothing is cached, so every get reads the store
 * and every set is visible to the next get. All calls need MMKV.initialize to have run first, as
 * AppApplication.onCreate does.
 */
package com.torbenia.screenrecorder.data.mmkv

import android.media.AudioFormat
import com.tencent.mmkv.MMKV
import com.torbenia.screenrecorder.utils.Constants

object MMKVUtils {

    /**
     * Defaults to true, so every launch counts as the first until setFirstOpen(false) is stored.
     */
    fun isFirstOpen(): Boolean {
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KEY_FIRST_OPEN, true)
    }

    fun setFirstOpen(isFirstOpen: Boolean) {
        MMKV.defaultMMKV().encode(MMKVKey.KEY_FIRST_OPEN, isFirstOpen)
    }

    fun getEnableMic(): Boolean {
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KEY_ENABLE_MIC, true)
    }

    fun setEnableMic(enableMic: Boolean) {
        MMKV.defaultMMKV().encode(MMKVKey.KEY_ENABLE_MIC, enableMic)
    }

    fun getEnableFab(): Boolean {
        // The floating button defaults to off, while the mic, app sound and mic sound flags
        // default to on.
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KEY_ENABLE_FAB, false)
    }

    fun setEnableFab(enableFab: Boolean) {
        MMKV.defaultMMKV().encode(MMKVKey.KEY_ENABLE_FAB, enableFab)
    }

    fun getEnableAppSound(): Boolean {
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KET_ENABLE_APP_SOUND, true)
    }

    fun setEnableAppSound(enableAppSound: Boolean) {
        MMKV.defaultMMKV().encode(MMKVKey.KET_ENABLE_APP_SOUND, enableAppSound)
    }

    fun getEnableMicSound(): Boolean {
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KET_ENABLE_MIC_SOUND, true)
    }

    fun setEnableMicSound(enableMicSound: Boolean) {
        MMKV.defaultMMKV().encode(MMKVKey.KET_ENABLE_MIC_SOUND, enableMicSound)
    }

    fun setTimeCountDown(timeCountDown: Int) {
        MMKV.defaultMMKV().encode(MMKVKey.KEY_TIME_COUNTDOWN, timeCountDown)
    }

    fun getTimeCountDown(): Int {
        // With nothing stored, the countdown is 0.
        return MMKV.defaultMMKV().decodeInt(MMKVKey.KEY_TIME_COUNTDOWN, 0)
    }

    fun setResolution(value : Int){
        MMKV.defaultMMKV().encode(MMKVKey.KEY_RESOLUTION, value)
    }

    fun getResolution() : Int{
        // With nothing stored, the resolution is Constants.RESOLUTION_720.
        return MMKV.defaultMMKV().decodeInt(MMKVKey.KEY_RESOLUTION, Constants.RESOLUTION_720)
    }

    fun setFpsCurrent(value : Int){
        MMKV.defaultMMKV().encode(MMKVKey.FPS_CURRENT, value)
    }

    fun getFpsCurrent() : Int{
        // With nothing stored, the frame rate is 30.
        return MMKV.defaultMMKV().decodeInt(MMKVKey.FPS_CURRENT, 30)
    }

    fun setBitRate(value : Int){
        MMKV.defaultMMKV().encode(MMKVKey.BITRATE, value)
    }

    fun getBitRate() : Int{
        // With nothing stored, the bitrate is 0.
        return MMKV.defaultMMKV().decodeInt(MMKVKey.BITRATE, 0)
    }

    fun setChannelAudioCurrent(value : Int){
        MMKV.defaultMMKV().encode(MMKVKey.CHANNEL_AUDIO, value)
    }

    fun getChannelAudioCurrent() : Int{
        // Holds an AudioFormat channel mask and defaults to CHANNEL_IN_MONO.
        return MMKV.defaultMMKV().decodeInt(MMKVKey.CHANNEL_AUDIO, AudioFormat.CHANNEL_IN_MONO)
    }

    fun setOrientation(value : Int){
        MMKV.defaultMMKV().encode(MMKVKey.ORIENTATION, value)
    }

    fun getOrientation() : Int{
        return MMKV.defaultMMKV().decodeInt(MMKVKey.ORIENTATION, 0)
    }

    /**
     * The key is stored as a Float, and getAppVolume reads it with decodeFloat. Keep the encode
     * and decode types paired, because MMKV keeps no type with the key.
     */
    fun setAppVolume(value : Float){
        MMKV.defaultMMKV().encode(MMKVKey.APP_VOICE, value)
    }

    fun getAppVolume() : Float {
        // With nothing stored, the volume is 80f.
        return MMKV.defaultMMKV().decodeFloat(MMKVKey.APP_VOICE, 80f)
    }

    fun setVoiceVolume(value : Float){
        MMKV.defaultMMKV().encode(MMKVKey.VOICE_AUDIO, value)
    }

    fun getVoiceVolume() : Float{
        return MMKV.defaultMMKV().decodeFloat(MMKVKey.VOICE_AUDIO, 80f)
    }

    fun setEnableNoiseReduction(value : Boolean){
        MMKV.defaultMMKV().encode(MMKVKey.NOISE_REDUCTION, value)
    }

    fun getEnableNoiseReduction() : Boolean {
        // Noise reduction defaults to on.
        return MMKV.defaultMMKV().decodeBool(MMKVKey.NOISE_REDUCTION, true)
    }

    fun setKeepWhenClose(value : Boolean){
        MMKV.defaultMMKV().encode(MMKVKey.KEEP_WHEN_CLOSE, value)
    }

    fun getKeepWhenClose() : Boolean{
        // Keep-when-close defaults to off.
        return MMKV.defaultMMKV().decodeBool(MMKVKey.KEEP_WHEN_CLOSE, false)
    }
}
