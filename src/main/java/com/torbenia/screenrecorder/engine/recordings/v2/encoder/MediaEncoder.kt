package com.torbenia.screenrecorder.engine.recordings.v2.encoder

import android.media.MediaCodec
import android.media.projection.MediaProjection
import android.os.Handler

abstract class MediaEncoder {
    var wasPaused = false

    var codec: MediaCodec? = null
    /**
     * -1 means no track is assigned; release() sets it back to -1.
     */
    var trackIndex: Int = -1
    protected var allowCallback: Boolean = true

    companion object {
        const val TIMEOUT_USEC = 10000
    }

    fun setEnableCallback(value: Boolean) {
        allowCallback = value
    }

    abstract fun prepare(mediaProjection: MediaProjection?, handler: Handler)

    abstract fun startRecording()

    abstract fun stopRecording()

    fun release() {
        // Exceptions are swallowed. stop() throws for a codec that was never started or is in an
        // error state; the codec is released and trackIndex reset all the same.
        runCatching { codec?.stop() }
        runCatching {
            codec?.release()
            codec = null
            trackIndex = -1
        }
    }
}
