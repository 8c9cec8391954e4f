/*
 * Holds the window size, rotation and density used to build virtual displays.
 */
package com.torbenia.screenrecorder.engine.recordings.v2.encoder

import android.util.Size

class RecordingInfo(val windowSize: Size, val rotation: Int, val density: Int)
